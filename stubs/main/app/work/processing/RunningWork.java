// Stand-in name for androidx.work.impl.WorkerWrapper (see processing.WorkerTask); the class runs are made of.
package app.work.processing;

import androidx.work.ListenableWorker;

public class RunningWork extends processing.WorkerTask {
    public RunningWork(store.WorkSpec spec, ListenableWorker worker, processing.StopToken token) {
        super(spec, worker, token);
    }
}
