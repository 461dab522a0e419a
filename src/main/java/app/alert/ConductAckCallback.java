/*
 * Acts on an alert in one of two modes fixed at construction, sharing the "conductAck" entry in
 * settings.prefs. Mode 0 closes the dialog and writes "1" under that key. It then hands a
 * ConductSender to CoroutineLauncher, silences the siren for alertId and launches an
 * AlertResponderLoader. Mode 1 repeats only the silence-and-load step, and only when that key
 * already holds "1". Otherwise it just sets resultState to true.
 */
package app.alert;

import alert.AlertInfo;
import alert.AlertNotifications;
import android.content.Context;
import app.commune.AlertSettings;
import coroutines.CoroutineScope;
import fr.ixnonex.alert.SirenService;
import functions.Callback;
import intrinsics.Intrinsics;
import lang.UnitValue;
import runtime.MutableState;
import tasks.CoroutineLauncher;

import java.util.Set;

public final class ConductAckCallback implements Callback {
    /**
     * 0 from the first constructor, 1 from the second; invoke sends any value other than 0 to its
     * default branch.
     */
    public final int variant;
    public final AlertSettings settings;
    public final CoroutineScope scope;
    public final MutableState dialogState;
    public final Context context;
    public final String alertId;
    public final MutableState secondaryState;
    public final AlertInfo alertInfo;
    public final MutableState progressState;
    public final MutableState resultState;

    public ConductAckCallback(AlertSettings settings, CoroutineScope scope, MutableState dialogState, Context context, String alertId, MutableState secondaryState, AlertInfo alertInfo, MutableState progressState, MutableState resultState) {
        this.variant = 0;
        this.settings = settings;
        this.scope = scope;
        this.dialogState = dialogState;
        this.context = context;
        this.alertId = alertId;
        this.secondaryState = secondaryState;
        this.alertInfo = alertInfo;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    /**
     * Takes the same types as the first constructor in a different order, so the argument order a
     * caller uses decides which variant it gets.
     */
    public ConductAckCallback(AlertSettings settings, CoroutineScope scope, Context context, String alertId, MutableState dialogState, AlertInfo alertInfo, MutableState secondaryState, MutableState progressState, MutableState resultState) {
        this.variant = 1;
        this.settings = settings;
        this.scope = scope;
        this.context = context;
        this.alertId = alertId;
        this.dialogState = dialogState;
        this.alertInfo = alertInfo;
        this.secondaryState = secondaryState;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        MutableState dialogState = this.dialogState;
        Context context = this.context;
        CoroutineScope scope = this.scope;
        // Every field is final, so a given instance takes the same branch on every call.
        switch (this.variant) {
            case 0: {
                Boolean no = Boolean.FALSE;
                // Closes the dialog first, before the preference write and the launches that
                // follow.
                dialogState.setValue(no);
                AlertSettings settings = this.settings;
                // Stored before the launches and the siren silencing, so any later variant-1 call
                // finds "1" and takes its direct branch.
                settings.prefs.put("conductAck", "1");
                // Passes only settings to ConductSender, so it sees the preference value written
                // just above.
                CoroutineLauncher.launch(scope, null, null, new ConductSender(settings, null), 3);
                String alertId = this.alertId;
                AlertInfo alertInfo = this.alertInfo;
                // reads SirenService's static state before the siren is silenced
                Set activeStates = SirenService.activeStates;
                AlertNotifications.silenceSiren(context, alertId);
                // Cleared only after the siren for alertId has been silenced.
                this.secondaryState.setValue(no);
                // In variant 0 the loader's state slots get progressState and resultState.
                CoroutineLauncher.launch(scope, null, null, new AlertResponderLoader(alertId, settings, alertInfo, this.progressState, this.resultState, null), 3);
                break;
            }
            default: {
                AlertSettings settings = this.settings;
                // Any stored value other than "1", including none, sets resultState to true
                // instead of silencing the siren. In that case dialogState is left unchanged and no
                // loader is launched.
                if (Intrinsics.areEqual(settings.prefs.get("conductAck"), "1")) {
                    String alertId = this.alertId;
                    AlertInfo alertInfo = this.alertInfo;
                    // reads SirenService's static state before the siren is silenced
                    Set activeStates = SirenService.activeStates;
                    AlertNotifications.silenceSiren(context, alertId);
                    // Here dialogState is cleared after the siren call, where variant 0 clears it
                    // first.
                    dialogState.setValue(Boolean.FALSE);
                    // In variant 1 the same loader slots get secondaryState and progressState, so
                    // resultState is never handed to the loader on this path.
                    CoroutineLauncher.launch(scope, null, null, new AlertResponderLoader(alertId, settings, alertInfo, this.secondaryState, this.progressState, null), 3);
                } else {
                    Boolean yes = Boolean.TRUE;
                    // The only place either variant writes resultState directly.
                    this.resultState.setValue(yes);
                }
                break;
            }
        }
        // Both variants return the same UnitValue.INSTANCE, so callers get no sign of which path
        // ran.
        return unit;
    }
}
