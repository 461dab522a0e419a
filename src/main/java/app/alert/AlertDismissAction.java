/*
 * Silences the siren for one device when a button is clicked and sets a shared dismissed flag to
 * false; kinds 1 and 3 also close the screen. The constructor picks a reference name and signature
 * from the kind and passes them to the ClickAction superclass, so one kind value decides both what
 * the action describes and what invoke does. In invoke the steps run in a fixed order: silence the
 * siren, clear the state, then finish the activity if there is one.
 */
package app.alert;

import activity.BaseActivity;
import alert.AlertNotifications;
import android.app.Activity;
import android.content.Context;
import core.UnitValue;
import fr.ixnonex.alert.SirenService;
import functions.Callback;
import jvm.ClickAction;
import runtime.MutableState;
import widgets.ProcheAlertScreen;

import java.util.Set;

public final class AlertDismissAction extends ClickAction implements Callback {
    /**
     * Set once by the constructor; 1 and 3 select the finishing branch in invoke and the "finish"
     * reference, and any other value only silences.
     */
    public final int kind;
    public final Context $context;
    public final String $deviceId;
    public final MutableState<Boolean> $dismissed;

    public AlertDismissAction(Context context, String deviceId, MutableState<Boolean> mutableState, int kind) {
        // Name and signature come from the same kind but use different case groupings: kind 2
        // gives "silence" with the ProcheAlertScreen signature, while kind 0 gives "silence" with
        // the AlertScreen signature.
        super(0, ProcheAlertScreen.class, referenceName(kind), referenceSignature(kind), 0);
        this.kind = kind;
        this.$context = context;
        this.$deviceId = deviceId;
        this.$dismissed = mutableState;
    }

    private static String referenceName(int kind) {
        switch (kind) {
            case 1:
            case 3:
                return "finish";
            default:
                return "silence";
        }
    }

    private static String referenceSignature(int kind) {
        switch (kind) {
            case 1:
            case 3:
                return "ProcheAlertScreen$finish(Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V";
            case 2:
            case 4:
                return "ProcheAlertScreen$silence(Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V";
            default:
                return "AlertScreen$silence(Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V";
        }
    }

    @Override
    public final Object invoke() {
        Activity activity = null;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState<Boolean> dismissed = this.$dismissed;
        Context context = this.$context;
        String deviceId = this.$deviceId;
        switch (this.kind) {
            case 1:
            case 3: {
                // reading the set makes sure SirenService is initialised first
                Set activeAlerts = SirenService.activeStates;
                AlertNotifications.silenceSiren(context, deviceId);
                // The state is cleared after the siren call and before finish, so it changes even
                // when the screen is about to close.
                dismissed.setValue(Boolean.FALSE);
                // A context that is not a BaseActivity leaves activity null, so the siren is still
                // silenced and the state cleared, but no screen is finished.
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            // Kinds 2 and 4 and any other value come here: they run the same silencing and state
            // reset as above but leave the screen open.
            default: {
                Set activeAlerts = SirenService.activeStates;
                AlertNotifications.silenceSiren(context, deviceId);
                dismissed.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
