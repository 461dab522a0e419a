// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses: extends coroutines.Continuation.
package suspend;

public abstract class ContinuationImpl extends coroutines.Continuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
