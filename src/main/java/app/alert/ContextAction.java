package app.alert;

import android.app.Activity;
import android.content.Context;

import app.alert2.AlertSpacer;

/**
 * Boutons d'appel et de fermeture des écrans d'alerte. Avec (Context, kind) : 0 compose le 112,
 * 1 le 17, 2 ferme l'écran. Avec (kind, Context, numéro) : 7 et 8 composent le numéro donné.
 */
public final class ContextAction implements functions.Callback {
    public final int kind;
    public final Context context;
    public final String number;

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        this.number = null;
    }

    public ContextAction(int kind, Context context, String number) {
        this.kind = kind;
        this.context = context;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AlertSpacer.dial(this.context, "112");
                break;
            case 1:
                AlertSpacer.dial(this.context, "17");
                break;
            case 2:
                // Only an activity has a screen to close.
                if (this.context instanceof Activity) {
                    ((Activity) this.context).finish();
                }
                break;
            default:
                AlertSpacer.dial(this.context, this.number);
                break;
        }
        return G3.p_2.a;
    }
}
