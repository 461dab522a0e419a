/*
 * Coroutine body that, when its optimize flag is true, points the shared settings target at
 * OPTIMIZE, switches the mode state to SETTINGS and then runs onDone. With the flag false it
 * returns at once and onDone is never called. invoke runs a fresh copy made by create, carrying
 * the same flag, callback and state.
 */
package app.alert;

import app.alert2.ResultWrapper;
import app.alert2.SharedState;

public final class OptimizeModeAction extends SuspendLambda implements functions.Function2 {
    public final boolean optimize;
    public final Callback onDone;
    public final MutableState modeState;

    public OptimizeModeAction(boolean optimize, Callback callback, MutableState modeState, Continuation completion) {
        super(2, completion);
        this.optimize = optimize;
        this.onDone = callback;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        OptimizeModeAction copy = (OptimizeModeAction) create((Continuation) continuation, scope);
        UnitValue unit = UnitValue.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Callback ready = this.onDone;
        MutableState consents = this.modeState;
        return new OptimizeModeAction(this.optimize, ready, consents, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultWrapper.throwOnFailure(result);
        if (this.optimize) {
            // The shared target is written before the destination changes and before onDone runs.
            SharedState.state = SettingsTarget.OPTIMIZE;
            Destination copied = Destination.SETTINGS;
            this.modeState.setValue(copied);
            this.onDone.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
