/*
 * Adapts a terms screen to a two-argument composable call. invoke casts the first argument to the
 * composer and forwards settings, isEnabled and both flag values, with changedFlags gaining bit 1.
 */
package app.alert;

import app.alert2.TermsScreens;
import base.UnitValue;
import runtime.Composables;

/**
 * Kind 0 draws the terms banner (TermsStatus). Every other kind draws the privacy settings, with the
 * same arguments.
 */
public final class SettingsContentWrapper implements functions.Function2 {
    public final int kind;
    public final app.commune.AlertSettings settings;
    public final boolean isEnabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes kind last, after settings, isEnabled, changedFlags and defaultFlags.
     */
    public SettingsContentWrapper(app.commune.AlertSettings alertSettings, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.settings = alertSettings;
        this.isEnabled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.Composer composer = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // A changedFlags of 8 is forwarded as 9; defaultFlags passes through unchanged.
                TermsScreens.TermsStatus(this.settings, this.isEnabled, composer, Composables.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return UnitValue.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                ((Integer) obj2).getClass();
                TermsScreens.PrivacySettings(this.settings, this.isEnabled, composer2, Composables.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
