// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the code uses: extends coroutines.SuspendLambda.
package suspend;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion), parameters in the order the code gives them. */
    public abstract coroutines.Continuation create(coroutines.Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(adapt(completion), value);
    }
}
