/*
 * Coroutine body that copies a value waiting in SharedState.state into the given MutableState,
 * then clears the shared field. invoke builds a fresh instance through create and runs
 * invokeSuspend on it right away, returning Unit.
 */
package app.alert;

import app.alert2.ResultWrapper;
import app.alert2.SharedState;
import concurrent.CoroutineScope;
import continuations.Continuation;
import core.UnitValue;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import runtime.MutableState;

public final class PendingValueCollector extends SuspendLambda implements functions.Function2 {
    public final MutableState state;

    public PendingValueCollector(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        PendingValueCollector collector = (PendingValueCollector) create((Continuation) continuationArg, scope);
        UnitValue unit = UnitValue.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PendingValueCollector(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the shared field is read.
        ResultWrapper.throwOnFailure(result);
        // move a pending value into the state once, then clear it
        SettingsTarget pending = SharedState.state;
        if (pending != null) {
            this.state.setValue(pending);
            // Clearing after the copy makes a later run a no-op until something stores a new
            // value. A null field leaves the state untouched.
            SharedState.state = null;
        }
        return UnitValue.INSTANCE;
    }
}
