// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the code uses: extends coroutines.SuspendLambda.
package app.alert;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create(value, completion), parameters in the order the code gives them. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create((Continuation) adapt(completion), value);
    }
}
