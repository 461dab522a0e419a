/*
 * Handles the two steps of a PIN-guarded action. Kind 1 receives an action and stores it in
 * primaryState; if the settings have a PIN it sets secondaryState to true, otherwise it launches
 * the device credential flow. Kind 0 receives a PIN and verifies it; on success it launches that
 * flow, otherwise it clears secondaryState and reports through the callback held in messageState.
 */
package app.alert;

import android.content.Context;

import app.alert2.RelativesScreensKt;
import app.commune.AlertSettings;
import app.commune.PinResult;
import core.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import intrinsics.NullChecks;
import runtime.MutableState;

public final class PinCodeHandler implements ActionFn1 {
    public final int kind;
    public final AlertSettings settings;
    public final Context context;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final d.i_2 launcher;
    public final MutableState messageState;

    /**
     * The two constructors differ only in parameter order. This one selects kind 0, the PIN check.
     */
    public PinCodeHandler(AlertSettings settings, MutableState primaryState, Context context, d.i_2 launcher, MutableState secondaryState, MutableState messageState) {
        this.kind = 0;
        this.settings = settings;
        this.primaryState = primaryState;
        this.context = context;
        this.launcher = launcher;
        this.secondaryState = secondaryState;
        this.messageState = messageState;
    }

    /**
     * Selects kind 1, where primaryState holds the action rather than a Boolean.
     */
    public PinCodeHandler(AlertSettings settings, MutableState primaryState, MutableState secondaryState, Context context, d.i_2 launcher, MutableState messageState) {
        this.kind = 1;
        this.settings = settings;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.context = context;
        this.launcher = launcher;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String pin = (String) value;
                NullChecks.checkParameter(pin, "pin");
                // primaryState is set to false before verification, so it ends up false whether or
                // not the PIN matches.
                this.primaryState.setValue(Boolean.FALSE);
                // Only PinResult.NORMAL passes; every other result takes the error branch.
                if (this.settings.verifyPin(pin) == PinResult.NORMAL) {
                    RelativesScreensKt.launchDeviceCredential(this.context, this.settings, this.launcher, (G.b0_2) this.secondaryState, (G.b0_2) this.messageState);
                } else {
                    this.secondaryState.setValue(null);
                    ((ActionFn1) this.messageState.getValue()).invoke("Code incorrect.");
                }
                return UnitValue.INSTANCE;
            default:
                T3.a_2 action = (T3.a_2) value;
                NullChecks.checkParameter(action, "action");
                this.primaryState.setValue(action);
                if (this.settings.hasPin()) {
                    this.secondaryState.setValue(Boolean.TRUE);
                } else {
                    // Without a PIN, primaryState, which now holds the action, is handed to the
                    // credential flow in the place where kind 0 passes secondaryState.
                    RelativesScreensKt.launchDeviceCredential(this.context, this.settings, this.launcher, (G.b0_2) this.primaryState, (G.b0_2) this.messageState);
                }
                return UnitValue.INSTANCE;
        }
    }
}
