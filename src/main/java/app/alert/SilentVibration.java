/*
 * Vibrates the device once when an alert is silent and the "myActiveAlertSilent" preference is not
 * "1". f builds a fresh copy through i with the new continuation and runs l on it; l checks these
 * conditions, vibrates, and returns G3.p_2.a.
 */
package app.alert;

import app.commune.AlertSettings;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;


public final class SilentVibration extends M3.j_2 implements T3.e_2 {
    public final boolean alertSilent;
    public final AlertSettings settings;
    public final Context context;

    public SilentVibration(K3.d_2 continuation, Context context, AlertSettings settings, boolean z) {
        super(2, continuation);
        this.alertSilent = z;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SilentVibration silentVibration = (SilentVibration) i((K3.d_2) obj2, (d4.w_2) obj);
        G3.p_2 unitValue = G3.p_2.a;
        silentVibration.l(unitValue);
        return unitValue;
    }

    @Override
    public final K3.d_2 i(K3.d_2 continuation, Object obj) {
        AlertSettings alertSettings = this.settings;
        Context context = this.context;
        return new SilentVibration(continuation, context, alertSettings, this.alertSilent);
    }

    @Override
    public final Object l(Object obj) {
        u2.z3.c(obj);
        // There is no vibration when alertSilent is false, when U3.i_2.a matches the preference to
        // "1", or when no Vibrator service is returned.
        if (this.alertSilent && !U3.i_2.a(this.settings.prefs.get("myActiveAlertSilent"), "1")) {
            Object systemService = this.context.getSystemService(Vibrator.class);
            if (systemService != null) {
                ((Vibrator)systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 600, 300, 600, 300, 600}, -1));
            }
        }
        return G3.p_2.a;
    }
}
