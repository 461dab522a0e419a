/*
 * Ties a coroutine job's lifecycle to the JobImpl it wraps. Cancelling this job, an exception in
 * it, or its normal completion each becomes a completeInternal call on the JobImpl. Await, result,
 * resume, iteration and select are passed straight to the JobImpl. registerHandler installs one
 * completion handler through an atomic field on the JobImpl. The field moves from null to the
 * handler, or, if it holds the pending marker, to the invoked marker, in which case the handler
 * runs at once with the close cause.
 */
package app.jobs;

import coroutines.AbstractJob;
import coroutines.Delay;
import coroutines.Finishing;
import coroutines.Incomplete;
import coroutines.JobCancellationException;

import markers.Marker;

import handlers.CompletionHandler;

import select.SelectClause;

import context.Continuation;
import context.CoroutineContext;

import lambdas.SuspendLambda;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobNode extends AbstractJob implements JobEndpoint, JobChannel {

    public final JobImpl job;

    public JobNode(CoroutineContext parentContext, JobImpl jobImplementation) {
        super(parentContext, true);
        this.job = jobImplementation;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The JobImpl is completed first, with the cause and the flag set to true, and only then
        // is this job itself cancelled.
        job.completeInternal(cause, true);
        completeCancel(cause);
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object state = getState();
        // Returns early once the job is complete, or is finishing without being active, so a
        // repeated cancel doesn't complete the JobImpl a second time.
        if (!(state instanceof Incomplete) || ((state instanceof Finishing)
                && !((Finishing) state).isActive())) {
            return;
        }

        if (cause == null) {
            cause = new JobCancellationException(debugString(), null, this);
        }

        cancelInternal(cause);
    }

    @Override
    public final Object await(SuspendLambda continuation) {
        return job.await(continuation);
    }

    @Override
    public final void handleException(Throwable throwable, boolean handled) {
        // The exception goes to the context's exception handling only when the JobImpl refuses it
        // (completeInternal returns false) and nobody else has handled it.
        if (!job.completeInternal(throwable, false) && !handled) {
            Delay.handleCoroutineException(context, throwable);
        }
    }

    @Override
    public final void onCompletionValue(Object value) {
        // A normal result completes the JobImpl with a null cause; the value itself is not passed
        // on.
        job.completeInternal(null, false);
    }

    @Override
    public final ChildIterator iterator() {
        JobImpl job = this.job;
        return new ChildIterator(job);
    }

    @Override
    public final Object result() {
        return job.result();
    }

    public final void registerHandler(CompletionHandler handler) {
        JobImpl job = this.job;
        AtomicReferenceFieldUpdater updater;
        // First tries to claim the empty slot. The loop repeats only while the slot still reads
        // null, so it exits as soon as another value occupies it.
        do {
            updater = JobImpl.handlerUpdater;
            if (updater.compareAndSet(job, null, handler)) {
                return;
            }
        } while (updater.get(job) == null);
        Object current;
        // The slot is taken. If it holds the pending marker, it is swapped for the invoked marker
        // and this handler runs right away with the close cause; if that swap loses, the slot is
        // read again.
        while (true) {
            current = updater.get(job);
            Marker pending = HandlerStates.pending;
            if (current != pending) {
                break;
            }
            Marker invoked = HandlerStates.invoked;
            do {
                if (updater.compareAndSet(job, pending, invoked)) {
                    handler.invoke(job.closeCause());
                    return;
                }
            } while (updater.get(job) == pending);
        }
        // Any other value means a handler already owns the slot, so a second registration is
        // rejected with an error naming what is there.
        if (current == HandlerStates.invoked) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final Object resume(Object value) {
        return job.resume(value);
    }

    @Override
    public final Object select(SelectClause clause) {
        JobImpl job = this.job;
        return JobImpl.awaitSelect(job, clause);
    }

    @Override
    public final Object resumeWith(Continuation continuation, Object value) {
        return job.resumeWith(continuation, value);
    }
}
