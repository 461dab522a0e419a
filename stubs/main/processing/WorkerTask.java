// Stand-in for androidx.work.impl.WorkerWrapper: one run of one worker.
package processing;

import androidx.work.ListenableWorker;

import java.util.concurrent.Executor;

/** Runs a worker once; resultFuture completes with its Result (or is cancelled when stopped). */
public class WorkerTask {
    public final app.common.WorkItem item;
    public final ListenableWorker worker;
    public final StopToken token;
    public final app.work.future.ResultFuture<ListenableWorker.Result> resultFuture = new app.work.future.ResultFuture<>();

    public WorkerTask(store.WorkSpec spec, ListenableWorker worker, StopToken token) {
        this.item = (app.common.WorkItem) spec;
        this.worker = worker;
        this.token = token;
    }

    /** Starts the worker on the given (main-thread) executor. */
    void start(Executor mainExecutor) {
        mainExecutor.execute(() -> {
            if (resultFuture.isDone()) return;
            try {
                resultFuture.setFuture(worker.startWork());
            } catch (Throwable t) {
                resultFuture.setException(t);
            }
        });
    }

    void interrupt(int reason) {
        resultFuture.cancel(true);
        worker.stop(reason);
    }
}
