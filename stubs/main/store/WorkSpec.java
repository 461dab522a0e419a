// Stand-in for androidx.work.impl.model.WorkSpec (work-runtime, an AAR not served here).
package store;

import androidx.work.Constraints;
import androidx.work.Data;

import java.util.UUID;

/** Everything about one unit of work: which worker, its input, constraints and timing. */
public class WorkSpec {
    public final String id;
    public String workerName;
    public Data inputData = Data.EMPTY;
    public Constraints constraints = Constraints.NONE;
    /** Milliseconds before the first run. */
    public long initialDelay;
    /** Milliseconds between runs of periodic work; 0 for one-time work. */
    public long intervalDuration;
    public boolean expedited;
    /** What to do when expedited work is over quota, as its code (1: run as ordinary work, 2: drop). */
    public int existingWorkPolicy;
    public int runAttemptCount;
    /** Bumped each time the spec of existing work is updated in place. */
    public int generation;

    public WorkSpec(String id, String workerName) {
        this.id = id;
        this.workerName = workerName;
    }

    public WorkSpec(String workerName) {
        this(UUID.randomUUID().toString(), workerName);
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    public boolean hasConstraints() {
        return !Constraints.NONE.equals(constraints);
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + " " + workerName + "}";
    }
}
