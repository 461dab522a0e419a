/*
 * Runs one action per kind when invoked, using the stored context and string. Kind 6, which the
 * two-argument constructor always sets, shares the code through a chooser. Kinds 0 to 5, 7 and any
 * other value pass the string unchanged to Links.open.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;

import app.alert2.Links;
import app.alert2.ResultWrapper;
import app.commune.ProcheManager;

/**
 * Actions regroupées : 6 partage le code d'invitation, les autres passent la chaîne à Links.open.
 */
public final class ShareCodeAction implements functions.Callback {
    public final int kind;
    public final Context context;
    /**
     * Holds the invitation code for kind 6 and the value passed to Links.open for every other
     * kind.
     */
    public final String code;

    public ShareCodeAction(int kind, Context context, String str) {
        this.kind = kind;
        this.context = context;
        this.code = str;
    }

    public ShareCodeAction(Context context, String str) {
        this.kind = 6;
        this.code = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        G3.p_2 unit = G3.p_2.a;
        String code = this.code;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Links.open(context, code);
                return unit;
            case 1:
                Links.open(context, code);
                return unit;
            case 2:
                Links.open(context, code);
                return unit;
            case 3:
                Links.open(context, code);
                return unit;
            case 4:
                Links.open(context, code);
                return unit;
            case 5:
                Links.open(context, code);
                return unit;
            case 6: {
                // Builds a plain-text SEND intent whose text is a fixed invitation ending with the
                // code; for example, code ABC makes the text end with ": ABC".
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                ProcheManager proches = ProcheManager.INSTANCE;
                U3.i_2.e(code, "code");
                Intent intentPutExtra13 = intent.putExtra("android.intent.extra.TEXT",
                        "Pour \u00eatre pr\u00e9venu si je donne l'alerte : installez Alerte Voisins (app.example/telecharger), touchez \u00ab Je suis le proche d'un inscrit \u00bb, puis \u00ab \u2026ou coller le code \u00bb, et collez ce code, valable 10 minutes : "
                        .concat(code));
                U3.i_2.d(intentPutExtra13, "putExtra(...)");
                // Any Throwable from the chooser launch is caught and handed to
                // ResultWrapper.toFailure, whose result is discarded, so invoke still returns
                // unit.
                try {
                    context.startActivity(Intent.createChooser(intentPutExtra13, "Envoyer le code par message").addFlags(268435456));
                } catch (Throwable th) {
                    ResultWrapper.toFailure(th);
                }
                return unit;
            }
            case 7:
                Links.open(context, code);
                return unit;
            default:
                Links.open(context, code);
                return unit;
        }
    }
}
