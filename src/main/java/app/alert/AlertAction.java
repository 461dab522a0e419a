/*
 * Runs one of two actions for a proximity alert, chosen by which constructor built the callback.
 * The context-first constructor selects the path that opens the alert's own screen by its id. The
 * alert-first constructor selects the path that opens a geo URI at the alert's coordinates in any
 * app that handles it. Both paths return G3.p_2.a.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.alert2.ResultWrapper;
import app.commune.ProcheAlert;

public final class AlertAction implements functions.Callback {
    /**
     * Set only by the constructors: 0 opens the alert screen, 1 or any other value opens the map.
     */
    public final int mode;
    public final Context context;
    public final ProcheAlert alert;
    
    /**
     * The two constructors differ only in argument order, which is what sets mode.
     */
    public AlertAction(final Context context, final ProcheAlert alert) {
        this.mode = 0;
        this.context = context;
        this.alert = alert;
    }
    
    public AlertAction(final ProcheAlert alert, final Context context) {
        this.mode = 1;
        this.alert = alert;
        this.context = context;
    }
    
    @Override
    public final Object invoke() {
        final G3.p_2 a = G3.p_2.a;
        final int mode = this.mode;
        final ProcheAlert alert = this.alert;
        final Context context = this.context;
        switch (mode) {
            case 0: {
                // Touches the activity class before building its intent
                context.startActivity(AlertIntents.createProcheAlertIntent(context, alert.id, false));
                return a;
            }
            default: {
                // For lat 48.85 and lon 2.35 the URI is "geo:48.85,2.35?q=48.85,2.35(Alerte)". A
                // null coordinate is written as the text "null".
                final Double lat = alert.lat;
                String string = String.valueOf(lat);
                final Double lon = alert.lon;
                final Uri parse = Uri.parse("geo:" + string + "," + lon + "?q=" + lat + "," + lon + "(Alerte)");
                try {
                    final Intent data = new Intent("android.intent.action.VIEW", parse);
                    data.addFlags(268435456);
                    context.startActivity(data);
                }
                catch (Throwable e) {
                    ResultWrapper.toFailure(e);
                }
                return a;
            }
        }
    }
}
