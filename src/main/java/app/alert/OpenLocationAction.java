/*
 * Runs one of two launches when invoked, picked by which constructor built the object. (Context,
 * AlertInfo) sets kind 1 and opens the alert screen for alertId, while (AlertInfo, Context) sets
 * kind 0 and opens the coordinates.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import alert.AlertInfo;

/**
 * Genre 0 : ouvre la position dans une appli de cartes ; genre 1 : ouvre l'écran de l'alerte.
 */
public final class OpenLocationAction implements functions.Callback {
    public final int kind;
    public final Context context;
    public final AlertInfo location;

    public OpenLocationAction(Context context, AlertInfo alertInfo) {
        this.kind = 1;
        this.context = context;
        this.location = alertInfo;
    }

    public OpenLocationAction(AlertInfo alertInfo, Context context) {
        this.kind = 0;
        this.location = alertInfo;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        G3.p_2 unit = G3.p_2.a;
        Context context = this.context;
        AlertInfo location = this.location;
        switch (this.kind) {
            case 0: {
                double nLat = location.lat;
                double nLon = location.lon;
                // Puts the coordinates both as the position and as a query labelled (Alerte). For
                // example, lat 48.5 and lon 2.3 give geo:48.5,2.3?q=48.5,2.3(Alerte).
                Uri uriParse = Uri.parse("geo:" + nLat + "," + nLon + "?q=" + nLat + "," + nLon + "(Alerte)");
                // Nothing here catches an exception from startActivity, so it propagates to the
                // caller of invoke.
                context.startActivity(new Intent("android.intent.action.VIEW", uriParse).addFlags(268435456));
                return unit;
            }
            default: {
                context.startActivity(AlertIntents.createAlertIntent(context, location.alertId));
                return unit;
            }
        }
    }
}
