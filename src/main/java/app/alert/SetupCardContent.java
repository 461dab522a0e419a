/*
 * Replays one settings row. The constructor captures the arguments of
 * ComposeWidgetsKt.SettingsRow, and invoke redraws the row with them and the given composer,
 * returning Unit.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;
import core.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class SetupCardContent implements functions.Function2 {
    public final Callback action;
    public final long color;
    public final int changed;
    public final int changedDefault;
    public final boolean enabled;
    public final String subtitle;
    public final String text;
    public final String title;

    public SetupCardContent(String title, long color, String subtitle, String text, Callback action, boolean enabled, int changed, int changedDefault) {
        this.title = title;
        this.color = color;
        this.subtitle = subtitle;
        this.text = text;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is ignored. Flags come only from the stored changed with
        // bit 1 forced on, so 0 becomes 1 before updateChangedFlags.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        // changedDefault is passed through unchanged as the last argument.
        ComposeWidgetsKt.SettingsRow(this.title, this.color, this.subtitle, this.text, this.action, this.enabled, composer, flags, this.changedDefault);
        return UnitValue.INSTANCE;
    }
}
