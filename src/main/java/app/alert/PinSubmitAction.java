/*
 * Clears loadingState first, then branches on the ordinal of alertSettings.verifyPin. Ordinal 0
 * sets successState to true, 1 starts a silent path through DuressAlertSender, 2 writes an error
 * message, and any other ordinal throws G3.d_2.
 */
package app.alert;

import android.content.Context;

import app.commune.AlertSettings;
import alert.AlertNotifications;
import fr.ixnonex.alert.SirenService;

import java.util.Set;

/**
 * Traite le PIN saisi selon le résultat de verifyPin.
 */
public final class PinSubmitAction implements functions.ActionFn1 {
    public final AlertSettings viewModel;
    public final G.b0_2 loadingState;
    public final G.b0_2 successState;
    public final Context context;
    public final d4.w_2 scope;
    public final T3.a_2 onSuccess;
    public final String code;
    public final G.b0_2 errorState;

    public PinSubmitAction(AlertSettings alertSettings, G.b0_2 mutableState, G.b0_2 mutableState2, Context context, d4.w_2 coroutineScope, T3.a_2 function0, String str, G.b0_2 mutableState3) {
        this.viewModel = alertSettings;
        this.loadingState = mutableState;
        this.successState = mutableState2;
        this.context = context;
        this.scope = coroutineScope;
        this.onSuccess = function0;
        this.code = str;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke(Object t6) {
        String pin = (String) t6;
        U3.i_2.e(pin, "pin");
        // Set before verification, so loadingState is false on every outcome, including the one
        // that throws.
        this.loadingState.setValue(Boolean.FALSE);
        AlertSettings alertSettings = this.viewModel;
        int ordinal = alertSettings.verifyPin(pin).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // On this path myActiveAlertSilent is stored as "1" and the alert notification is
                // cancelled before DuressAlertSender is started with code and onSuccess;
                // successState is left unchanged.
                alertSettings.prefs.putString("myActiveAlertSilent", "1");
                Set activeStates = SirenService.activeStates;
                AlertNotifications.cancelAlertNotification(this.context);
                String str = this.code;
                T3.a_2 function0 = this.onSuccess;
                DuressAlertSender usecase = new DuressAlertSender(alertSettings, function0, str, null);
                d4.y_2.t(this.scope, null, null, usecase, 3);
            } else if (ordinal == 2) {
                // A wrong code leaves successState untouched and only sets the error text.
                this.errorState.setValue("Code incorrect.");
            } else {
                throw new G3.d_2();
            }
        } else {
            this.successState.setValue(Boolean.TRUE);
        }
        return G3.p_2.a;
    }
}
