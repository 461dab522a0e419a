/*
 * Holds the settings, application and resume label for a suspended TopicsRefresh.Worker.doWork
 * call, so the worker can continue after awaiting.
 */
package alert;

import android.app.Application;

import coroutines.Continuation;
import app.commune.AlertSettings;
import fr.ixnonex.alert.TopicsRefresh;

public final class WorkerContinuation extends Continuation {
    public AlertSettings settings;
    public Application application;
    public Object result;
    public int label;
    public final TopicsRefresh.Worker owner;

    public WorkerContinuation(TopicsRefresh.Worker topicsRefresh$Worker, Continuation continuation) {
        super(continuation);
        this.owner = topicsRefresh$Worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption by setting the sign bit of label, then re-enters doWork with this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
