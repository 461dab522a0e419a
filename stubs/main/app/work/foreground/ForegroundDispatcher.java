// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher: the work it keeps in the foreground and their constraint jobs.
package app.work.foreground;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class ForegroundDispatcher implements app.flow.StateListener {
    /** The background executor and its coroutine dispatcher. */
    public static final class TaskExecutor {
        public final Executor executor;
        public final CoroutineDispatcher dispatcher;

        public TaskExecutor(Executor executor) {
            this.executor = executor;
            this.dispatcher = ExecutorsKt.from(executor);
        }
    }

    public final Object lock = new Object();
    public final WorkManager workManager;
    /** What constraints are checked against (ConstraintListening.listen). */
    public final Context constraintsTracker;
    /**
     * A private single thread here, where WorkManager uses its shared task executor.
     */
    public final TaskExecutor taskExecutor = new TaskExecutor(Executors.newSingleThreadExecutor());
    public final Map<Object, store.WorkSpec> trackedItems = new HashMap<>();
    public final Map<Object, Object> trackedJobs = new HashMap<>();

    public ForegroundDispatcher(Context context) {
        this.constraintsTracker = context;
        this.workManager = WorkManager.getInstance(context);
    }

    /** Foreground work whose constraints stop holding is stopped. */
    @Override
    public void onConstraintsStateChanged(store.WorkSpec spec, Object state) {
        if (Boolean.TRUE.equals(state)) return;
        app.work.processing.RunningWork running = workManager.processor.findRunning(spec.id);
        // Always passes the connectivity stop reason, whereas WorkManager takes it from the
        // unmet-constraints state.
        if (running != null) workManager.processor.stopWork(running.token, android.app.job.JobParameters.STOP_REASON_CONSTRAINT_CONNECTIVITY);
    }
}
