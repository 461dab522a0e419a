// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses (resume = invokeSuspend): extends coroutines.Continuation.
package async;

public abstract class SuspendFrame extends coroutines.Continuation {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
