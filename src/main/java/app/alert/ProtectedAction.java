package app.alert;

import app.commune.AlertSettings;

/**
 * An action that needs the app PIN or the device credential first: it clears the warning and hands
 * the guarded step to handlePin (RelativesScreensKt.rememberDeviceCredentialLauncher). Kind 0 is
 * "Relier un proche" (its guarded step, kind 1, asks the server for an invite and puts the code in
 * pairing); kind 7 is "Être prévenu pour un proche" (its guarded step sets target to true).
 */
public final class ProtectedAction implements functions.Callback {
    public final int kind;
    public final T3.c_2 handlePin;
    public final G.b0_2 warning;
    public final G.b0_2 target;
    public final i4.e_2 scope;
    public final AlertSettings settings;

    public ProtectedAction(T3.c_2 handlePin, G.b0_2 warning, G.b0_2 target, int kind) {
        this(kind, handlePin, warning, target, null, null);
    }

    public ProtectedAction(T3.c_2 handlePin, G.b0_2 warning, i4.e_2 scope, AlertSettings settings, G.b0_2 pairing) {
        this(0, handlePin, warning, pairing, scope, settings);
    }

    ProtectedAction(int kind, T3.c_2 handlePin, G.b0_2 warning, G.b0_2 target, i4.e_2 scope, AlertSettings settings) {
        this.kind = kind;
        this.handlePin = handlePin;
        this.warning = warning;
        this.target = target;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.warning.setValue(null);
                this.handlePin.h(new ProtectedAction(1, null, this.warning, this.target, this.scope, this.settings));
                return G3.p_2.a;
            case 1:
                // The invite (code and validity) lands in target; a failure's message in warning.
                d4.y_2.t(this.scope, null, null, new LoadInvite(this.settings, this.target, this.warning, null), 3);
                return G3.p_2.a;
            default:
                this.warning.setValue(null);
                this.handlePin.h(new StateSetterAction(this.target, 0));
                return G3.p_2.a;
        }
    }
}
