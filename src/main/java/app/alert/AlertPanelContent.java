/*
 * Stores every argument of one alertContent call so that the same call can be replayed with a new
 * Composer. invoke forwards the seven captured values in constructor order, changing only the
 * flags.
 */
package app.alert;

import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import base.UnitValue;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.ComposerHelpers;

/**
 * Restart body that calls alertContent again with the captured arguments and the stored changed
 * flags.
 */
public final class AlertPanelContent implements functions.Function2 {
    public final int changedFlags;
    /**
     * Despite its name this holds the AlertSettings, while content holds the LaunchRequest panel.
     */
    public final AlertSettings context;
    public final LaunchRequest content;
    public final boolean enabled;
    public final Callback onCancel;
    public final Callback onConfirm;
    public final boolean options;
    public final Callback onExtra;

    public AlertPanelContent(AlertSettings settings, boolean z, Callback onConfirm, boolean z2, Callback onCancel, LaunchRequest panel, Callback onExtra, int i) {
        this.context = settings;
        this.enabled = z;
        this.onConfirm = onConfirm;
        this.options = z2;
        this.onCancel = onCancel;
        this.content = panel;
        this.onExtra = onExtra;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and its value is ignored; bit 1 is set on the stored
        // flags, and the result is run through updateChangedFlags before the call.
        int i = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
        SettingsScreens.alertContent(
                this.context,
                this.enabled,
                this.onConfirm,
                this.options,
                this.onCancel,
                this.content,
                this.onExtra,
                composer,
                i);
        return UnitValue.INSTANCE;
    }
}
