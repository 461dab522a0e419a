// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses: extends coroutines.Continuation.
package coroutines;

public abstract class ContinuationBase extends Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
