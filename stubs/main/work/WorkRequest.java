// Stand-in name for androidx.work.OneTimeWorkRequest (work runs once).
package work;

import java.util.Set;

public class WorkRequest extends androidx.work.WorkRequest {
    public WorkRequest(store.WorkSpec spec, Set<String> tags) {
        super(spec, tags);
    }
}
