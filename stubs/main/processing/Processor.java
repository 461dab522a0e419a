// Stand-in for androidx.work.impl.Processor: creates and runs workers, one run per work id at a time.
package processing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.work.processing.RunningWork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Creates a worker (by class name, with the (Context, WorkerParameters) constructor), starts it
 * on the main thread, and when its result future completes tells the listeners, on the main
 * thread.
 */
public class Processor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    private final Map<String, RunningWork> running = new HashMap<>();
    private final Context context;
    private final Executor mainExecutor = new Handler(Looper.getMainLooper())::post;

    public Processor(Context context) {
        this.context = context;
    }

    public void addExecutionListener(ExecutionListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /** The run started for this spec, or null if the worker is already running or cannot be made. */
    public RunningWork startWork(StopToken token, store.WorkSpec spec, WorkerParameters params) {
        ListenableWorker worker;
        try {
            Class<?> workerClass = Class.forName(spec.workerName, true, context.getClassLoader());
            worker = (ListenableWorker) workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, params);
        } catch (ReflectiveOperationException | RuntimeException e) {
            app.work.WorkLogger.get().error("WM-Processor", "Could not create Worker " + spec.workerName, e);
            return null;
        }
        RunningWork task = new RunningWork(spec, worker, token);
        synchronized (lock) {
            if (running.containsKey(spec.id)) return null;
            running.put(spec.id, task);
        }
        task.resultFuture.addListener(() -> finished(task), mainExecutor);
        ((WorkerTask) task).start(mainExecutor);
        return task;
    }

    public RunningWork findRunning(String workSpecId) {
        synchronized (lock) {
            return running.get(workSpecId);
        }
    }

    /** Stops the run the token started; false if it is not running. */
    public boolean stopWork(StopToken token, int reason) {
        RunningWork task;
        synchronized (lock) {
            task = running.get(token.id.workSpecId);
            if (task == null || task.token != token) return false;
        }
        ((WorkerTask) task).interrupt(reason);
        return true;
    }

    private void finished(RunningWork task) {
        ArrayList<ExecutionListener> toTell;
        synchronized (lock) {
            running.remove(task.item.id);
            toTell = new ArrayList<>(listeners);
        }
        // Told outside the lock, so a listener may stop or start work.
        for (ExecutionListener listener : toTell) listener.onExecuted(task.token.id, false);
    }
}
