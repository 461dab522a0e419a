// Stand-in for kotlinx.coroutines' limited-parallelism dispatcher under the name the code uses: queues its tasks and runs them, one at a time, on the delegate.
package app.dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;

public final class BoundedDispatcher extends app.dispatch.base.BaseDispatcher {
    public final app.dispatch.base.BaseDispatcher delegate;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicBoolean running = new AtomicBoolean();

    public BoundedDispatcher(app.dispatch.base.BaseDispatcher delegate) {
        this.delegate = delegate;
    }

    /** The next queued task, or null when none is left. */
    public Runnable nextTask() {
        return queue.poll();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (running.compareAndSet(false, true)) {
            delegate.dispatch(this, this::drain);
        }
    }

    private void drain() {
        do {
            Runnable task;
            while ((task = nextTask()) != null) {
                try {
                    task.run();
                } catch (Throwable exception) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, exception);
                }
            }
            running.set(false);
        } while (!queue.isEmpty() && running.compareAndSet(false, true));
    }
}
