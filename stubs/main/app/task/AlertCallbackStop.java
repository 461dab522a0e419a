// Stand-in for Play services Tasks' listener entry (executor + listener, queued on a task until it completes).
package app.task;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

/**
 * One queued listener: runs its callback on its executor when the task completes, holding the lock in
 * primary. Used as a listener itself it hands each outcome on to callback (a listener or a task).
 */
public class AlertCallbackStop implements SuccessListener, FailureListener, CancelListener {
    public static final int COMPLETE = 0, SUCCESS = 1, FAILURE = 2, CANCEL = 3;

    public final Executor executor;
    public final Object primary;
    public final Object callback;
    public final int role;

    public AlertCallbackStop(Executor executor, Object callback, int role) {
        this.executor = executor;
        this.primary = new Object();
        this.callback = callback;
        this.role = role;
    }

    /** A cancel-listener entry. */
    public AlertCallbackStop(Executor executor, CancelListener listener) {
        this(executor, listener, CANCEL);
    }

    /** Called by the task once complete: runs the callback if its role matches the outcome. */
    public void fire(Task<?> task) {
        boolean run;
        switch (role) {
            case SUCCESS: run = task.isSuccessful(); break;
            case FAILURE: run = !task.isCanceled() && task.getException() != null; break;
            case CANCEL: run = task.isCanceled(); break;
            default: run = true;
        }
        if (!run) return;
        executor.execute(() -> {
            synchronized (primary) {
                switch (role) {
                    case SUCCESS: ((SuccessListener) callback).onSuccess(task.getResult()); break;
                    case FAILURE: ((FailureListener) callback).onFailure(task.getException()); break;
                    case CANCEL: ((CancelListener) callback).onCanceled(); break;
                    default: ((CompleteListener) callback).onComplete(task);
                }
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        if (callback instanceof Task) ((Task<?>) callback).setResult(result);
        else ((SuccessListener) callback).onSuccess(result);
    }

    @Override
    public void onFailure(Exception e) {
        if (callback instanceof Task) ((Task<?>) callback).setException(e);
        else ((FailureListener) callback).onFailure(e);
    }

    @Override
    public void onCanceled() {
        if (callback instanceof Task) ((Task<?>) callback).markCanceled();
        else ((CancelListener) callback).onCanceled();
    }
}
