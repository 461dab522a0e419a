package app.alert;

import android.content.Context;

import app.commune.AlertSettings;
import app.commune.ProcheAlert;
import alert.AlertNotifications;

/**
 * Coupe la sirène locale puis lance ServerLoader.
 */
public final class StopAlertAction implements functions.Callback {
    public final i4.e_2 scope;
    public final Context context;
    public final String alertId;
    public final G.b0_2 sirenRinging;
    public final AlertSettings settings;
    public final ProcheAlert alert;
    public final G.b0_2 alertState;
    public final G.b0_2 joined;
    public final G.b0_2 gone;
    public final G.b0_2 message;

    public StopAlertAction(i4.e_2 scope, Context context, String alertId, G.b0_2 sirenRinging, AlertSettings settings, ProcheAlert alert, G.b0_2 alertState, G.b0_2 joined, G.b0_2 gone, G.b0_2 message) {
        this.scope = scope;
        this.context = context;
        this.alertId = alertId;
        this.sirenRinging = sirenRinging;
        this.settings = settings;
        this.alert = alert;
        this.alertState = alertState;
        this.joined = joined;
        this.gone = gone;
        this.message = message;
    }

    /**
     * Silences the siren on the device synchronously, before the server work is queued. The local
     * sound therefore stops even if ServerLoader later fails or never runs. sirenRinging is
     * cleared right away, not when the server call ends.
     */
    @Override
    public final Object invoke() {
        AlertNotifications.silenceSiren(this.context, this.alertId);
        this.sirenRinging.setValue(Boolean.FALSE);
        d4.y_2.t(this.scope, null, null, new ServerLoader(this.settings, this.alertId, this.alert, this.alertState, this.joined, this.gone, this.message, null), 3);
        return G3.p_2.a;
    }
}
