// Stand-in name for androidx.work.WorkRequest.Builder (spec = the request's spec).
package requests;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

public abstract class WorkBuilder extends WorkRequest.Builder<WorkBuilder, WorkRequest> {
    protected WorkBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }
}
