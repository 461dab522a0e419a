/*
 * When invoked, clears loadingState to null and passes the view model, context, code, the
 * confirmation Triple and five shared states to a new SendAlert. That SendAlert is then submitted
 * through d4.y_2.t with pinService. Each invoke builds a fresh SendAlert, so two calls give two
 * instances that share the same states.
 */
package app.alert;

import android.content.Context;

import app.commune.AlertSettings;

/**
 * Efface l'état affiché puis lance SendAlert.
 */
public final class StartSirenAction implements functions.Callback {
    /**
     * Holds the confirmation Triple, which is passed to SendAlert unchanged.
     */
    public final kotlin.Triple service;
    public final G.b0_2 loadingState;
    public final i4.e_2 pinService;
    public final AlertSettings viewModel;
    public final Context context;
    public final String code;
    /**
     * This state and the four after it are not read here; they are passed to SendAlert in this
     * order.
     */
    public final G.b0_2 pinState;
    public final G.b0_2 activeState;
    public final G.b0_2 statusState;
    public final G.b0_2 dialogState;
    public final G.b0_2 sirenState;

    public StartSirenAction(kotlin.Triple confirmationState, G.b0_2 mutableState, i4.e_2 coroutineScope, AlertSettings alertSettings, Context context, String str, G.b0_2 mutableState2, G.b0_2 mutableState3, G.b0_2 mutableState4, G.b0_2 mutableState5, G.b0_2 mutableState6) {
        this.service = confirmationState;
        this.loadingState = mutableState;
        this.pinService = coroutineScope;
        this.viewModel = alertSettings;
        this.context = context;
        this.code = str;
        this.pinState = mutableState2;
        this.activeState = mutableState3;
        this.statusState = mutableState4;
        this.dialogState = mutableState5;
        this.sirenState = mutableState6;
    }

    @Override
    public final Object invoke() {
        // Cleared before d4.y_2.t is called, so anything reading the state during that call
        // already sees null.
        this.loadingState.setValue(null);
        kotlin.Triple confirmationState = this.service;
        d4.y_2.t(this.pinService, null, null, new SendAlert(this.viewModel, this.context, this.code, confirmationState, this.pinState, this.activeState, this.statusState, this.dialogState, this.sirenState, null), 3);
        return G3.p_2.a;
    }
}
