/*
 * Click callbacks that start alert work in a coroutine on a given scope. The constructor that runs
 * fixes the kind. Kind 0 passes every captured state to an AlertCoroutine. Kind 1 first clears one
 * state and then passes the rest to LoadContacts. Each click builds a fresh coroutine object and
 * hands it to Delay.launch, so repeated clicks start separate launches that share the same state
 * objects.
 */
package app.alert;

import android.content.Context;
import app.commune.AlertSettings;
import core.UnitValue;
import functions.Callback;
import launcher.Delay;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

// Launches a coroutine on the scope; kind 1 first sets the dialog state to false.
public final class AlertLaunchAction implements Callback {
    /**
     * 0 or 1 depending on the constructor; invoke sends any value other than 0 down the
     * contact-loading branch.
     */
    public final int kind;
    public final Context $context;
    public final AlertSettings $pinStore;
    public final CoroutineScope $scope;
    public final MutableState<Boolean> $started;
    public final MutableState<Boolean> $showContactPrompt;
    /**
     * Kind 0 passes this state to the coroutine; kind 1 only sets it to false and does not pass it
     * on.
     */
    public final MutableState<Boolean> $showType;
    public final MutableState<Boolean> $showPolicePrompt;
    public final MutableState<Boolean> $showDeviceConfirm;
    public final String $deviceId;

    /**
     * Kind 1 constructor. It differs from the kind 0 constructor only in where the state and the
     * device id come in the argument list, so the argument types choose the kind: (scope, state,
     * "id", ...) gives kind 1.
     */
    public AlertLaunchAction(CoroutineScope coroutineScope, MutableState<Boolean> mutableState, String str, AlertSettings pinStore, Context context, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3, MutableState<Boolean> mutableState4, MutableState<Boolean> mutableState5) {
        this.kind = 1;
        this.$scope = coroutineScope;
        this.$showType = mutableState;
        this.$deviceId = str;
        this.$pinStore = pinStore;
        this.$context = context;
        this.$showContactPrompt = mutableState2;
        this.$showPolicePrompt = mutableState3;
        this.$started = mutableState4;
        this.$showDeviceConfirm = mutableState5;
    }

    /**
     * Kind 0 constructor: the device id comes second, the settings third and the state fourth.
     */
    public AlertLaunchAction(CoroutineScope coroutineScope, String str, AlertSettings pinStore, MutableState<Boolean> mutableState, Context context, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3, MutableState<Boolean> mutableState4, MutableState<Boolean> mutableState5) {
        this.kind = 0;
        this.$scope = coroutineScope;
        this.$deviceId = str;
        this.$pinStore = pinStore;
        this.$showType = mutableState;
        this.$context = context;
        this.$showContactPrompt = mutableState2;
        this.$showPolicePrompt = mutableState3;
        this.$started = mutableState4;
        this.$showDeviceConfirm = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The coroutine gets all five states plus the context, device id and settings, and
                // it is created again on every call.
                AlertCoroutine coroutine = new AlertCoroutine(this.$showType, this.$showContactPrompt, this.$showPolicePrompt, this.$started, this.$showDeviceConfirm, null, this.$context, this.$deviceId, this.$pinStore);
                Delay.launch(this.$scope, null, null, coroutine, 3);
                return UnitValue.INSTANCE;
            }
            default: {
                // The state is set to false at once, before the launch, so it changes even if the
                // launched work has not run yet.
                this.$showType.setValue(false);
                LoadContacts coroutine = new LoadContacts(this.$deviceId, this.$pinStore, this.$context, this.$showContactPrompt, this.$showPolicePrompt, this.$started, this.$showDeviceConfirm, null);
                Delay.launch(this.$scope, null, null, coroutine, 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
