// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses: the code's frames here declare checked exceptions, which the stdlib class cannot take, so this is the smallest equivalent (no interception).
package M3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationImpl implements K3.d_2, K3.Continuation, app.alert.Continuation,
        context.Continuation, continuations.Continuation, java.io.Serializable {
    private final kotlin.coroutines.Continuation<Object> completion;

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        this.completion = completion;
    }

    /** The frame body: resumes the suspend function with the given result. */
    public abstract Object invokeSuspend(Object result) throws Exception;

    public final kotlin.coroutines.Continuation<Object> getCompletion() {
        return completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /** Runs the body; unless it suspended again, hands its value or exception to the completion. */
    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable exception) {
            outcome = kotlin.ResultKt.createFailure(exception);
        }
        completion.resumeWith(outcome);
    }
}
