// Stand-in for androidx.work.impl.WorkContinuationImpl: unique one-time work, its policy given as its code (ordinal + 1).
package scheduling;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.List;

public final class WorkEnqueuer {
    private final WorkManager workManager;
    private final String name;
    private final ExistingWorkPolicy policy;
    private final List<? extends WorkRequest> requests;

    public WorkEnqueuer(WorkManager workManager, String name, int policy, List<? extends WorkRequest> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = ExistingWorkPolicy.values()[policy - 1];
        this.requests = requests;
    }

    /**
     * Returns nothing, unlike WorkContinuation.enqueue in WorkManager, which returns an Operation
     * to observe.
     */
    public void enqueue() {
        workManager.enqueueUniqueWork(name, policy, requests);
    }
}
