// Stand-in for Play services Tasks' Task (com.google.android.gms.tasks.Task, not served here): the one class
// holding a task's state and listeners; app.task.Task and tasks.TaskSource build on it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.task.AlertCallbackStop;
import app.task.CancelListener;
import app.task.CompleteListener;
import app.task.FailureListener;
import app.task.SuccessListener;
import app.task.WrappedExecutionException;

/** A result that arrives later: success (a result), failure (an exception) or cancellation, set once. */
public class Task<TResult> {
    private final Object lock = new Object();
    /** Listeners waiting for completion; run on their executors once the task completes. */
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public volatile boolean canceled;
    private boolean complete;
    private TResult result;
    private Exception exception;

    public final boolean isComplete() {
        synchronized (lock) { return complete; }
    }

    public final boolean isCanceled() {
        return canceled;
    }

    public final boolean isSuccessful() {
        synchronized (lock) { return complete && !canceled && exception == null; }
    }

    /** The result; throws if the task is not complete, was cancelled, or failed (wrapping its exception). */
    public final TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new WrappedExecutionException(exception);
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) { return exception; }
    }

    public final Task<TResult> addOnCompleteListener(Executor executor, CompleteListener listener) {
        return add(new AlertCallbackStop(executor, listener, AlertCallbackStop.COMPLETE));
    }

    public final Task<TResult> addOnCompleteListener(CompleteListener listener) {
        return addOnCompleteListener(MainThread.EXECUTOR, listener);
    }

    public final Task<TResult> addSuccessListener(Executor executor, SuccessListener listener) {
        return add(new AlertCallbackStop(executor, listener, AlertCallbackStop.SUCCESS));
    }

    public final Task<TResult> addFailureListener(Executor executor, FailureListener listener) {
        return add(new AlertCallbackStop(executor, listener, AlertCallbackStop.FAILURE));
    }

    public final Task<TResult> addOnCanceledListener(Executor executor, CancelListener listener) {
        return add(new AlertCallbackStop(executor, listener, AlertCallbackStop.CANCEL));
    }

    private Task<TResult> add(AlertCallbackStop entry) {
        listenerQueue.enqueue(entry);
        flushListeners();
        return this;
    }

    @SuppressWarnings("unchecked")
    public final void setResult(Object value) {
        if (!trySet(false, (TResult) value, null)) throw new IllegalStateException("Task is already complete");
    }

    public final void setException(Exception e) {
        if (e == null) throw new NullPointerException("Exception must not be null");
        if (!trySet(false, null, e)) throw new IllegalStateException("Task is already complete");
    }

    /** Cancels the task unless it is already complete; true when this call cancelled it. */
    public final boolean markCanceled() {
        return trySet(true, null, null);
    }

    @SuppressWarnings("unchecked")
    public final boolean trySetResult(Object value) {
        return trySet(false, (TResult) value, null);
    }

    public final boolean trySetException(Exception e) {
        return trySet(false, null, e);
    }

    private boolean trySet(boolean cancel, TResult value, Exception e) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = cancel;
            result = value;
            exception = e;
        }
        flushListeners();
        return true;
    }

    /** Runs every queued listener if the task is complete (each once, on its own executor). */
    public final void flushListeners() {
        if (!isComplete()) return;
        for (AlertCallbackStop entry : listenerQueue.drain()) entry.fire(this);
    }

    /** Listener entries waiting for the task to complete. */
    public static final class ListenerQueue {
        private final List<AlertCallbackStop> entries = new ArrayList<>();

        public synchronized void enqueue(AlertCallbackStop entry) {
            entries.add(entry);
        }

        synchronized List<AlertCallbackStop> drain() {
            List<AlertCallbackStop> out = new ArrayList<>(entries);
            entries.clear();
            return out;
        }
    }

    /** The default listener executor: the main thread, as on a device. */
    static final class MainThread implements Executor {
        static final MainThread EXECUTOR = new MainThread();
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }
}
