package app.alert;

import android.content.Context;

import alert.AlertNotifications;

/**
 * « Arrêter la sirène » sur l'écran d'alerte : fait taire la sirène de cette alerte et masque le
 * bouton, l'écran restant ouvert.
 */
public final class StopSirenAction extends U3.g_2 implements T3.a_2 {
    public final Context context;
    public final String alertId;
    public final G.b0_2 sirenActive;

    public StopSirenAction(Context context, String alertId, G.b0_2 sirenActive, int flags) {
        super(0, AlertNotifications.class, "silenceSiren", "silenceSiren(Landroid/content/Context;Ljava/lang/String;)V", flags);
        this.context = context;
        this.alertId = alertId;
        this.sirenActive = sirenActive;
    }

    @Override
    public final Object a() {
        AlertNotifications.silenceSiren(this.context, this.alertId);
        this.sirenActive.setValue(Boolean.FALSE);
        return G3.p_2.a;
    }
}
