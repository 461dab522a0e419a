/*
 * Re-runs one of two composables with arguments captured at construction, acting as the function
 * the composer calls with itself and an Integer to run that content again. The constructor chosen
 * fixes kind: the Boolean-and-Callback one leads to PermissionScreens.DoneContent, and the String
 * one leads to NotificationScreens.statusRow.
 */
package app.alert;

import app.alert2.NotificationScreens;
import app.alert2.PermissionScreens;
import core.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class ActionContent implements functions.Function2 {
    public final int kind;
    public final int changeFlags;
    public final boolean selected;
    public final Object value;

    public ActionContent(String str, boolean z, int i) {
        this.kind = 1;
        this.value = str;
        this.selected = z;
        this.changeFlags = i;
    }

    public ActionContent(boolean z, Callback callback, int i) {
        this.kind = 0;
        this.selected = z;
        this.value = callback;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The low bit is set in the stored flags before ComposeHelpers.changedFlags
                // converts them. The Integer passed to invoke is unboxed but otherwise ignored.
                int iU = ComposeHelpers.changedFlags(this.changeFlags | 1);
                PermissionScreens.DoneContent(this.selected, (Callback) this.value, composer, iU);
                return UnitValue.INSTANCE;
            default:
                int iU2 = ComposeHelpers.changedFlags(this.changeFlags | 1);
                NotificationScreens.statusRow((String) this.value, this.selected, composer, iU2);
                return UnitValue.INSTANCE;
        }
    }
}
