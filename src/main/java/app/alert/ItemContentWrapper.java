/*
 * Wraps one of two screen composables as a two-argument function. invoke casts its first argument
 * to the composer, picks the screen by kind, and forwards the stored label, settings and adjusted
 * flags.
 */
package app.alert;

import app.alert2.ArrivalScreens;
import base.UnitValue;
import runtime.Composables;
import widgets.ProcheAlertScreen;

/**
 * Kind 0 shows the arrival screen, and every other kind shows the relative's alert screen, both with
 * the same label (the alert id) and settings.
 */
public final class ItemContentWrapper implements functions.Function2 {
    public final int kind;
    public final String label;
    public final app.commune.AlertSettings settings;
    public final int bitmask;

    public ItemContentWrapper(String str, app.commune.AlertSettings alertSettings, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.settings = alertSettings;
        this.bitmask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The stored bitmask gains bit 1 before updateChangedFlags, so a bitmask of 4 is
                // passed as 5.
                ArrivalScreens.ArrivalScreen(this.label, this.settings, composer, Composables.updateChangedFlags(this.bitmask | 1));
                break;
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ProcheAlertScreen.show(this.label, this.settings, composer2, Composables.updateChangedFlags(this.bitmask | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
