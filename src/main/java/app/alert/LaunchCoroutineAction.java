package app.alert;

import app.commune.AlertSettings;

// Lance une coroutine dans un CoroutineScope.
public final class LaunchCoroutineAction implements functions.Callback {
    public final int kind;
    public final i4.e_2 scope;
    public final String phoneNumber;
    public final AlertSettings target;
    public final G.b0_2 state;

    public LaunchCoroutineAction(i4.e_2 scope, String phoneNumber, AlertSettings target, G.b0_2 state) {
        kind = 0;
        this.scope = scope;
        this.phoneNumber = phoneNumber;
        this.target = target;
        this.state = state;
    }

    public LaunchCoroutineAction(String phoneNumber, i4.e_2 scope, AlertSettings target, G.b0_2 state) {
        kind = 1;
        this.phoneNumber = phoneNumber;
        this.scope = scope;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both kinds launch an AcceptTermsLambda (accepts the terms version held in phoneNumber). Every call
        // to a() launches a new task, so repeated calls run several.
        if (this.kind != 0) {
            i4.e_2 scope = this.scope;
            AlertSettings target = this.target;
            d4.y_2.t(scope, null, null, new AcceptTermsLambda(this.state, null, this.phoneNumber, target), 3);
            return G3.p_2.a;
        } else {
            AlertSettings target2 = this.target;
            AcceptTermsLambda task = new AcceptTermsLambda(this.state, null, this.phoneNumber, target2);
            d4.y_2.t(this.scope, null, null, task, 3);
            return G3.p_2.a;
        }
    }
}
