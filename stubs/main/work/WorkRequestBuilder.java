// Stand-in name for androidx.work.OneTimeWorkRequest.Builder (worker class) and PeriodicWorkRequest.Builder (worker class, interval).
package work;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public class WorkRequestBuilder extends requests.WorkBuilder {
    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
        super(workerClass);
        PeriodicWorkRequest.setInterval(spec, repeatInterval, unit);
    }

    @Override
    public androidx.work.WorkRequest build() {
        // Unlike the library's two builders, this one class picks the request kind from
        // spec.isPeriodic().
        return spec.isPeriodic() ? new PeriodicRequest(spec, tags) : new WorkRequest(spec, tags);
    }
}
