// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the code uses (l = invokeSuspend, i = create, f = invoke): extends coroutines.SuspendLambda.
package M3;

public abstract class j_2 extends coroutines.SuspendLambda {
    public j_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend */
    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }

    /** create(value, completion) of the lambdas typed with K3.d_2. */
    public K3.d_2 i(K3.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** create(value, completion) of the lambdas typed with kotlin.coroutines.Continuation. */
    public kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        return i((K3.d_2) adapt(completion), value);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return i(completion, value);
    }

    /** invoke(receiver, completion): the body is f, which casts the completion to K3.d_2. */
    public Object invoke(Object receiver, Object completion) {
        return f(receiver, completion instanceof kotlin.coroutines.Continuation
                ? adapt((kotlin.coroutines.Continuation) completion) : completion);
    }

    public Object f(Object receiver, Object completion) {
        throw new UnsupportedOperationException("invoke has not been overridden");
    }
}
