/*
 * Builds a two-argument suspending block that writes Destination.HOME into the shared state when
 * run, but only if the flag captured at construction is true. A false flag leaves the state as it
 * was.
 */
package app.alert;

import app.alert2.ResultWrapper;
import async.CoroutineScope;
import coroutines.Continuation;
import functions.TwoArgFunction;
import lang.UnitValue;
import runtime.MutableState;
import suspending.SuspendingLambda;

// Switches the destination back to HOME when the flag is set.
public final class HomeTabSetterLambda extends SuspendingLambda implements functions.Function2 {
    public final boolean shouldGoHome;
    public final MutableState destinationState;

    public HomeTabSetterLambda(boolean shouldGoHome, MutableState destinationState, Continuation continuation) {
        super(2, continuation);
        this.shouldGoHome = shouldGoHome;
        this.destinationState = destinationState;
    }

    /**
     * Makes a fresh copy bound to the continuation passed as the second argument and runs its body
     * at once with a unit value. It returns unit whatever the body did.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((HomeTabSetterLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Both captured fields are carried over, so every copy reads the same flag and writes to
        // the same state object.
        return new HomeTabSetterLambda(this.shouldGoHome, this.destinationState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultWrapper.throwOnFailure(obj);
        if (this.shouldGoHome) {
            this.destinationState.setValue(Destination.HOME);
        }
        return UnitValue.INSTANCE;
    }
}
