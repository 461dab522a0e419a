package app.alert;

import android.app.Activity;
import android.content.Context;

import alert.AlertNotifications;

/**
 * The proche alert screen's own buttons. Kinds 2 and 4 stop the siren ("Arrêter la sirène"), before
 * and after the alert has loaded; kinds 1 and 3 close the screen ("Fermer").
 */
public final class ScreenAction extends U3.g_2 implements functions.Callback {
    public final Context context;
    public final String alertId;
    public final G.b0_2 sirenRinging;
    public final int kind;

    public ScreenAction(Context context, String alertId, G.b0_2 sirenRinging, int kind) {
        super(0, ScreenAction.class, "invoke", "invoke()V", 0);
        this.context = context;
        this.alertId = alertId;
        this.sirenRinging = sirenRinging;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 4:
                AlertNotifications.silenceSiren(this.context, this.alertId);
                this.sirenRinging.setValue(Boolean.FALSE);
                break;
            default:
                if (this.context instanceof Activity) {
                    ((Activity) this.context).finish();
                }
                break;
        }
        return G3.p_2.a;
    }
}
