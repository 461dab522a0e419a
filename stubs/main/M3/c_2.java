// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses (l = invokeSuspend): extends M3.ContinuationImpl.
package M3;

public abstract class c_2 extends ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object l(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        return l(result);
    }
}
