/*
 * Builds the explicit Intents that open the two alert activities, each carrying the alert id as
 * the "alertId" string extra and the same fixed flag value.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;

import fr.ixnonex.ui.AlertActivity;
import fr.ixnonex.ui.ProcheAlertActivity;
import internal.Intrinsics;

public final class AlertIntents {
    /**
     * Adds a "ring" boolean extra on top; both parameters are checked for null first, so a null
     * context or id throws before any Intent is created.
     */
    public static Intent createProcheAlertIntent(Context context, String alertId, boolean ring) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(alertId, "alertId");
        Intent intent = new Intent(context, (Class<?>) ProcheAlertActivity.class);
        intent.putExtra("alertId", alertId)
                .putExtra("ring", ring)
                .addFlags(805306368);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        return intent;
    }

    /** Builds the intent for AlertActivity with an "alertId" string extra, flagged the same way. */
    public static Intent createAlertIntent(Context context, String alertId) {
        return new Intent(context, (Class<?>) AlertActivity.class).putExtra("alertId", alertId).addFlags(805306368);
    }
}
