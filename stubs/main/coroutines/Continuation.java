// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses: extends it, and carries the code's Continuation names.
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation extends ContinuationImpl implements K3.d_2, K3.Continuation,
        app.alert.Continuation, context.Continuation, continuations.Continuation {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /**
     * The given continuation as one the code can cast to its Continuation names: itself when it is
     * one already, else a frame that hands every resumption on to it unchanged.
     */
    public static Continuation adapt(kotlin.coroutines.Continuation completion) {
        return completion instanceof Continuation ? (Continuation) completion : new Forwarding(completion);
    }

    private static final class Forwarding extends Continuation {
        Forwarding(kotlin.coroutines.Continuation completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return result;
        }
    }
}
