/*
 * A suspend lambda that submits a five-character code once no result has been stored for it yet.
 * invoke builds a fresh copy bound to the given continuation and runs invokeSuspend with the unit
 * value. invokeSuspend checks the current text and the result state, then calls
 * CommuneScreens.submitPostalCode with the captured scope, states, context and callback. Every
 * copy shares the same state objects, so whatever submitPostalCode writes is visible to all of
 * them.
 */
package app.alert;

import android.content.Context;
import app.alert2.CommuneScreens;
import app.alert2.ResultWrapper;
import app.commune.ScoredItems;
import core.UnitValue;
import coroutines.Continuation;
import functions.Callback;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import launcher.CoroutineReceiver;
import runtime.MutableState;
import scopes.CoroutineScope;

public final class PinCheckCoroutine extends SuspendLambda implements functions.Function2 {
    public final MutableState $alertState;
    public final Callback $callback;
    public final Context $context;
    public final CoroutineScope $scope;
    public final MutableState $sendState;
    public final MutableState<ScoredItems> $sirenState;
    public final MutableState<String> $visibleState;

    public PinCheckCoroutine(MutableState<String> mutableState, MutableState<ScoredItems> mutableState2, CoroutineScope coroutineScope, MutableState mutableState3, MutableState mutableState4, Context context, Callback callback, Continuation continuation) {
        super(2, continuation);
        this.$visibleState = mutableState;
        this.$sirenState = mutableState2;
        this.$scope = coroutineScope;
        this.$alertState = mutableState3;
        this.$sendState = mutableState4;
        this.$context = context;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call makes a new instance for the new continuation, so no copy is run twice; the
        // receiver is not used.
        return ((PinCheckCoroutine) create((Continuation) continuation, (CoroutineReceiver) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CoroutineScope coroutineScope = this.$scope;
        MutableState mutableState = this.$alertState;
        MutableState mutableState2 = this.$sendState;
        return new PinCheckCoroutine(this.$visibleState, this.$sirenState, coroutineScope, mutableState, mutableState2, this.$context, this.$callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any state is read.
        ResultWrapper.throwOnFailure(obj);
        // Submits only when the text has exactly five characters and the result state is null;
        // "7500", or a result already stored, leaves everything unchanged.
        if (this.$visibleState.getValue().length() == 5 && this.$sirenState.getValue() == null) {
            // The current text is read again and passed as the value to submit.
            CommuneScreens.submitPostalCode((i4.e_2) this.$scope, (G.b0_2) this.$alertState, (G.b0_2) this.$sendState, (G.b0_2) this.$sirenState, this.$context, this.$callback, (G.b0_2) this.$visibleState, this.$visibleState.getValue());
        }
        return UnitValue.INSTANCE;
    }
}
