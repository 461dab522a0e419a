/*
 * Adapts a no-argument Callback to a one-argument action: the argument is only checked, never
 * used, and then the callback runs. Kind 1 expects a non-null Map, and every other kind expects a
 * Boolean.
 */
package app.alert;

import checks.Intrinsics;
import core.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import java.util.Map;

public final class ActionCallback implements ActionFn1 {
    public final int kind;
    public final Callback callback;

    public ActionCallback(Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch drops the callback's own return value and returns UnitValue. Outside kind 1,
        // unboxing a non-Boolean throws ClassCastException and a null throws NullPointerException.
        switch (this.kind) {
            case 0:
                ((Boolean) p1).booleanValue();
                this.callback.invoke();
                return UnitValue.INSTANCE;
            case 1:
                Intrinsics.checkNotNull((Map) p1, "it");
                this.callback.invoke();
                return UnitValue.INSTANCE;
            default:
                ((Boolean) p1).booleanValue();
                this.callback.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
