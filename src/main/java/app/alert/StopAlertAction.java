package app.alert;

import android.content.Context;

import app.commune.AlertSettings;
import app.commune.ProcheAlert;
import alert.AlertNotifications;
import fr.ixnonex.alert.SirenService;

import java.util.Set;

/**
 * Coupe la sirène locale puis lance ServerLoader.
 */
public final class StopAlertAction implements functions.Callback {
    public final i4.e_2 pinService;
    public final Context context;
    public final String code;
    public final G.b0_2 loadingState;
    public final AlertSettings viewModel;
    public final ProcheAlert alertRepo;
    public final G.b0_2 pinState;
    public final G.b0_2 activeState;
    public final G.b0_2 sirenState;
    public final G.b0_2 dialogState;

    public StopAlertAction(i4.e_2 coroutineScope, Context context, String str, G.b0_2 mutableState, AlertSettings alertSettings, ProcheAlert procheAlert, G.b0_2 mutableState2, G.b0_2 mutableState3, G.b0_2 mutableState4, G.b0_2 mutableState5) {
        this.pinService = coroutineScope;
        this.context = context;
        this.code = str;
        this.loadingState = mutableState;
        this.viewModel = alertSettings;
        this.alertRepo = procheAlert;
        this.pinState = mutableState2;
        this.activeState = mutableState3;
        this.sirenState = mutableState4;
        this.dialogState = mutableState5;
    }

    /**
     * Silences the siren on the device synchronously, before the server work is queued. The local
     * sound therefore stops even if ServerLoader later fails or never runs. Loading is cleared
     * right away, not when the server call ends.
     */
    @Override
    public final Object invoke() {
        String str = this.code;
        Set activeStates = SirenService.activeStates;
        AlertNotifications.silenceSiren(this.context, str);
        this.loadingState.setValue(Boolean.FALSE);
        d4.y_2.t(this.pinService, null, null, new ServerLoader(this.viewModel, str, this.alertRepo, this.pinState, this.activeState, this.sirenState, this.dialogState, null), 3);
        return G3.p_2.a;
    }
}
