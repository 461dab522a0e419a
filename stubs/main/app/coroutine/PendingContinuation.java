// Stand-in for a delayed resumption of a kotlinx CancellableContinuation under the name the code uses: resumes it with Unit on the given dispatcher without dispatching again.
package app.coroutine;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PendingContinuation {
    public final CancellableContinuation continuation;

    public PendingContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void resumeOn(Dispatcher dispatcher) {
        continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }

    /** The handler is the main-thread dispatcher the delay ran on. */
    public void resumeWithHandler(Object handlerDispatcher) {
        continuation.resumeUndispatched((CoroutineDispatcher) handlerDispatcher, kotlin.Unit.INSTANCE);
    }
}
