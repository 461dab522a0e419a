// Stand-in for androidx.work.WorkManager (work-runtime, an AAR not served here).
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs enqueued work in this process. Timing uses a Handler on the main looper (so under
 * Robolectric the looper's clock drives it): a request runs after its initial delay once its
 * constraints hold (unmet constraints are checked again every 30 s); the worker itself runs off
 * the main thread (CoroutineWorker: Dispatchers.Default) and its outcome is handled back on the
 * main looper. Periodic work runs again one interval after the start of its previous run; a
 * retry runs again after an exponential backoff (30 s, doubled each attempt, at most 5 h).
 * Nothing is persisted: work lives as long as the process.
 */
public class WorkManager implements processing.ExecutionListener {
    static final long CONSTRAINT_RECHECK_MILLIS = 30_000L;
    static final long BACKOFF_MILLIS = 30_000L;
    static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    private static WorkManager instance;

    private enum State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED }

    private static final class Entry {
        final WorkRequest request;
        final store.WorkSpec spec;
        final String uniqueName;
        State state = State.ENQUEUED;
        Runnable pendingRun;
        processing.WorkerTask task;
        long runStartUptime;

        Entry(WorkRequest request, String uniqueName) {
            this.request = request;
            this.spec = request.getWorkSpec();
            this.uniqueName = uniqueName;
        }

        boolean finished() {
            return state == State.SUCCEEDED || state == State.FAILED || state == State.CANCELLED;
        }
    }

    private final Context context;
    public final app.work.processing.WorkProcessor processor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Entry> entries = new HashMap<>();
    private final Map<String, List<Entry>> unique = new HashMap<>();

    protected WorkManager(Context context) {
        this.context = context;
        this.processor = new app.work.processing.WorkProcessor(context);
        processor.addExecutionListener(this);
    }

    /** One instance per application. */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A context whose application context differs from the held one builds a new instance
        // here, while the old instance's posted runs still fire on it; the real WorkManager keeps
        // a single instance per process.
        if (instance == null || instance.context != app) instance = new scheduling.WorkScheduler(app);
        return instance;
    }

    /**
     * This and the other enqueue and cancel methods here return nothing, where the real
     * WorkManager returns an Operation for each call.
     */
    public void enqueue(WorkRequest request) {
        enqueue(Collections.singletonList(request));
    }

    public synchronized void enqueue(List<? extends WorkRequest> requests) {
        for (WorkRequest request : requests) add(new Entry(request, null));
    }

    public synchronized void enqueueUniqueWork(String name, ExistingWorkPolicy policy, List<? extends WorkRequest> requests) {
        List<Entry> existing = unfinished(name);
        switch (policy) {
            case KEEP:
                if (!existing.isEmpty()) return;
                break;
            case REPLACE:
                for (Entry e : existing) cancel(e);
                break;
            // APPEND and APPEND_OR_REPLACE throw here, where the real WorkManager chains the new
            // requests after the existing unique work.
            default:
                throw new UnsupportedOperationException(policy + " is not supported by this WorkManager stand-in");
        }
        for (WorkRequest request : requests) add(new Entry(request, name));
    }

    public void enqueueUniqueWork(String name, ExistingWorkPolicy policy, WorkRequest request) {
        enqueueUniqueWork(name, policy, Collections.singletonList(request));
    }

    public synchronized void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        List<Entry> existing = unfinished(name);
        if (!existing.isEmpty()) {
            if (policy == ExistingPeriodicWorkPolicy.KEEP) return;
            if (policy == ExistingPeriodicWorkPolicy.UPDATE) {
                // The existing work keeps its id and schedule and takes the new spec.
                store.WorkSpec old = existing.get(0).spec;
                store.WorkSpec spec = request.getWorkSpec();
                old.workerName = spec.workerName;
                old.inputData = spec.inputData;
                old.constraints = spec.constraints;
                old.intervalDuration = spec.intervalDuration;
                old.generation++;
                return;
            }
            for (Entry e : existing) cancel(e);
        }
        add(new Entry(request, name));
    }

    public synchronized void cancelUniqueWork(String name) {
        for (Entry e : unfinished(name)) cancel(e);
    }

    public synchronized void cancelWorkById(UUID id) {
        Entry e = entries.get(id.toString());
        if (e != null && !e.finished()) cancel(e);
    }

    private List<Entry> unfinished(String name) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : unique.getOrDefault(name, Collections.emptyList())) {
            if (!e.finished()) list.add(e);
        }
        return list;
    }

    private void add(Entry entry) {
        entries.put(entry.spec.id, entry);
        if (entry.uniqueName != null) unique.computeIfAbsent(entry.uniqueName, k -> new ArrayList<>()).add(entry);
        app.work.WorkLogger.get().debug("WM-WorkManager", "Enqueued " + entry.spec);
        schedule(entry, entry.spec.initialDelay);
    }

    private void cancel(Entry entry) {
        State was = entry.state;
        entry.state = State.CANCELLED;
        if (entry.pendingRun != null) handler.removeCallbacks(entry.pendingRun);
        if (was == State.RUNNING && entry.task != null) processor.stopWork(entry.task.token, 1);
    }

    private void schedule(Entry entry, long delayMillis) {
        Runnable run = () -> tryRun(entry);
        entry.pendingRun = run;
        handler.postDelayed(run, Math.max(0L, delayMillis));
    }

    private synchronized void tryRun(Entry entry) {
        entry.pendingRun = null;
        if (entry.state != State.ENQUEUED) return;
        store.WorkSpec spec = entry.spec;
        if (!spec.constraints.areMet(context)) {
            schedule(entry, CONSTRAINT_RECHECK_MILLIS);
            return;
        }
        entry.state = State.RUNNING;
        entry.runStartUptime = SystemClock.uptimeMillis();
        processing.StopToken token = new processing.StopToken(new storage.WorkId(spec.id, spec.generation));
        WorkerParameters params = new WorkerParameters(UUID.fromString(spec.id), spec.inputData,
                entry.request.getTags(), spec.runAttemptCount);
        entry.task = processor.startWork(token, spec, params);
        if (entry.task == null) entry.state = State.FAILED;
    }

    /** A run ended (on the main thread): finish the work, or schedule its next run. */
    @Override
    public synchronized void onExecuted(storage.WorkId id, boolean needsReschedule) {
        Entry entry = entries.get(id.workSpecId);
        if (entry == null || entry.state != State.RUNNING) return;
        store.WorkSpec spec = entry.spec;
        ListenableWorker.Result result;
        try {
            result = entry.task.resultFuture.get();
        } catch (Exception e) {
            app.work.WorkLogger.get().error("WM-WorkManager", "Worker " + spec.workerName + " failed", e);
            result = ListenableWorker.Result.failure();
        }
        app.work.WorkLogger.get().debug("WM-WorkManager", "Worker result " + result + " for " + spec);
        entry.task = null;
        if (result instanceof ListenableWorker.Result.Retry) {
            spec.runAttemptCount++;
            entry.state = State.ENQUEUED;
            long backoff = Math.min(MAX_BACKOFF_MILLIS, BACKOFF_MILLIS << Math.min(20, spec.runAttemptCount - 1));
            schedule(entry, backoff);
        } else if (spec.isPeriodic()) {
            spec.runAttemptCount = 0;
            entry.state = State.ENQUEUED;
            schedule(entry, entry.runStartUptime + spec.intervalDuration - SystemClock.uptimeMillis());
        } else {
            entry.state = result instanceof ListenableWorker.Result.Success ? State.SUCCEEDED : State.FAILED;
        }
    }
}
