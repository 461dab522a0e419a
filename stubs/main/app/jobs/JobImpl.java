// Stand-in for the channel inside a kotlinx producer coroutine under the name the code uses: takes values (resume), closes once with a cause (completeInternal), gives the last value (result), lets waiters suspend until it closes (await), and keeps one close handler in a field the code updates atomically.
package app.jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class JobImpl {
    public static final AtomicReferenceFieldUpdater<JobImpl, Object> handlerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobImpl.class, Object.class, "handler");

    public volatile Object handler;
    private final List<Object> values = new ArrayList<>();
    private final List<Continuation> waiters = new ArrayList<>();
    private boolean closed;
    private Throwable cause;

    public synchronized List<Object> values() {
        return new ArrayList<>(values);
    }

    /** Takes a value; false once closed. */
    public synchronized Object resume(Object value) {
        if (closed) return Boolean.FALSE;
        values.add(value);
        return Boolean.TRUE;
    }

    /** Takes the value, then resumes the given continuation with it. */
    public Object resumeWith(Continuation continuation, Object value) {
        Object taken = resume(value);
        continuation.resumeWith(value);
        return taken;
    }

    /** The last value taken, or null. */
    public synchronized Object result() {
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public synchronized Throwable closeCause() {
        return cause;
    }

    /** Closes with the cause; false when already closed. Runs the close handler, or marks it pending. */
    public boolean completeInternal(Throwable cause, boolean cancel) {
        List<Continuation> resumed;
        synchronized (this) {
            if (closed) return false;
            closed = true;
            this.cause = cause;
            resumed = new ArrayList<>(waiters);
            waiters.clear();
        }
        Object current = handlerUpdater.get(this);
        if (current == null && handlerUpdater.compareAndSet(this, null, HandlerStates.pending)) {
            // no handler yet: the next one registered runs at once
        } else if (current instanceof handlers.CompletionHandler
                && handlerUpdater.compareAndSet(this, current, HandlerStates.invoked)) {
            ((handlers.CompletionHandler) current).invoke(cause);
        }
        for (Continuation waiter : resumed) {
            waiter.resumeWith(cause == null ? result() : kotlin.ResultKt.createFailure(cause));
        }
        return true;
    }

    /** The last value once closed; suspends the caller until then. */
    public Object await(Continuation continuation) {
        synchronized (this) {
            if (!closed) {
                waiters.add(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (cause != null) helpers.ResultKt.throwOnFailure(helpers.ResultKt.createFailure(cause));
        return result();
    }

    /** As a select clause: the result once closed. */
    public static Object awaitSelect(JobImpl job, select.SelectClause clause) {
        return job.result();
    }
}
