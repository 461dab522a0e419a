package app.alert;

import android.content.Context;

import app.alert2.AlertSpacer;

/**
 * Appel du numéro d'urgence proposé pour l'alerte : kind 1 est le gros bouton sous contrainte,
 * kind 0 le bouton secondaire ; les deux composent le même numéro.
 */
public final class DialAction implements functions.Callback {
    public final int kind;
    public final Context context;
    public final String number;

    public DialAction(int kind, Context context, String number) {
        this.kind = kind;
        this.context = context;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        AlertSpacer.dial(this.context, this.number);
        return G3.p_2.a;
    }
}
