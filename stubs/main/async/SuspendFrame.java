// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses: extends coroutines.Continuation.
package async;

public abstract class SuspendFrame extends coroutines.Continuation {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
