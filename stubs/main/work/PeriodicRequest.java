// Stand-in name for androidx.work.PeriodicWorkRequest.
package work;

import java.util.Set;

public class PeriodicRequest extends androidx.work.PeriodicWorkRequest {
    public PeriodicRequest(store.WorkSpec spec, Set<String> tags) {
        super(spec, tags);
    }
}
