/*
 * Calls AlertSupport.showSurvey again with the settings, enabled flag, role, click callback and
 * change action captured at construction. It serves as the function the composer calls to run that
 * content again. Both kinds make the same call.
 */
package app.alert;

import app.alert2.AlertSupport;
import app.commune.AlertSettings;
import app.commune.MemberRole;
import core.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class ScreenContent3 implements functions.Function2 {
    public final int kind;
    public final int changeFlags;
    public final boolean enabled;
    public final MemberRole config;
    public final Callback onClick;
    public final ActionFn1 onChange;
    public final AlertSettings state;

    /**
     * Constructor order differs from field order: i is the change flags and i2 is the kind.
     */
    public ScreenContent3(AlertSettings alertSettings, boolean z, MemberRole memberRole, Callback callback, ActionFn1 actionFn1, int i, int i2) {
        this.kind = i2;
        this.state = alertSettings;
        this.enabled = z;
        this.config = memberRole;
        this.onClick = callback;
        this.onChange = actionFn1;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The stored flags get their low bit set and go through
                // ComposeHelpers.changedFlags. The Integer argument is only unboxed, so a
                // non-Integer throws.
                int iU = ComposeHelpers.changedFlags(this.changeFlags | 1);
                AlertSupport.showSurvey(this.state, this.enabled, this.config, this.onClick, this.onChange, composer, iU);
                return UnitValue.INSTANCE;
            default:
                int iU2 = ComposeHelpers.changedFlags(this.changeFlags | 1);
                AlertSupport.showSurvey(this.state, this.enabled, this.config, this.onClick, this.onChange, composer, iU2);
                return UnitValue.INSTANCE;
        }
    }
}
