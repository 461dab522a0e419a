// Stand-in name for androidx.work.WorkManager; enqueue(name, request) = unique periodic work with the UPDATE policy.
package scheduling;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class WorkScheduler extends WorkManager {
    public WorkScheduler(Context context) {
        super(context);
    }

    public static WorkScheduler getInstance(Context context) {
        return (WorkScheduler) WorkManager.getInstance(context);
    }

    /**
     * WorkManager has no such method; under UPDATE, same-named queued work takes this request's
     * spec.
     */
    public void enqueue(String uniqueName, PeriodicWorkRequest request) {
        enqueueUniquePeriodicWork(uniqueName, ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
