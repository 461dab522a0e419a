// Stand-in for kotlinx.coroutines.AbstractCoroutine under the name the code uses (its own member names): a coroutine scope whose job state is active until it completes or is cancelled.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractJob implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;
    private volatile Object state;

    public AbstractJob(CoroutineContext parentContext, boolean active) {
        this.context = parentContext;
        this.state = new Finishing(active);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The job state: an Incomplete while running, then the cancellation cause or the value. */
    public final Object getState() {
        return state;
    }

    public void cancel(CancellationException cause) {
        cancelInternal(cause);
    }

    public void cancelInternal(CancellationException cause) {
        completeCancel(cause);
    }

    /** Ends the job with the cancellation cause, once. */
    public final void completeCancel(Throwable cause) {
        synchronized (this) {
            if (!(state instanceof Incomplete)) return;
            state = cause;
        }
    }

    /** Ends the job with its value, once, and hands the value to onCompletionValue. */
    public final void complete(Object value) {
        synchronized (this) {
            if (!(state instanceof Incomplete)) return;
            state = value;
        }
        onCompletionValue(value);
    }

    public void handleException(Throwable exception, boolean handled) {
        if (!handled) kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public void onCompletionValue(Object value) {
    }

    public String debugString() {
        return getClass().getSimpleName() + " was cancelled";
    }
}
