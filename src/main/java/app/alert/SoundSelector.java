/*
 * Applies a chosen sound. Mode 0 stops the alert preview, shows soundValue in soundState and saves
 * it under "alertSound"; any other mode does the same with the night preview and the "nightSound"
 * key.
 */
package app.alert;

import app.commune.AlertSettings;
import android.content.Context;

import app.alert2.SoundSettings;

public final class SoundSelector implements functions.Callback {
    public final int mode;
    public final String soundValue;
    public final AlertSettings settings;
    public final Context context;
    public final G.b0_2 launcherState;
    public final G.b0_2 errorState;
    public final G.b0_2 soundState;

    public SoundSelector(String soundValue, AlertSettings settings, Context context, G.b0_2 launcherState, G.b0_2 errorState, G.b0_2 soundState, int mode) {
        this.mode = mode;
        this.soundValue = soundValue;
        this.settings = settings;
        this.context = context;
        this.launcherState = launcherState;
        this.errorState = errorState;
        this.soundState = soundState;
    }

    @Override
    public final Object invoke() {
        G3.p_2 unitValue = G3.p_2.a;
        String str = this.soundValue;
        AlertSettings settings = this.settings;
        Context context = this.context;
        switch (this.mode) {
            case 0:
                SoundSettings.stopAlertPreview(context, this.launcherState, this.errorState);
                // soundState and the stored preference receive the same string, so they match
                // after either branch.
                this.soundState.setValue(str);
                settings.prefs.put("alertSound", str);
                break;
            default:
                SoundSettings.stopNightPreview(context, this.launcherState, this.errorState);
                this.soundState.setValue(str);
                settings.prefs.put("nightSound", str);
                break;
        }
        return unitValue;
    }
}
