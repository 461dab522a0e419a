// Stand-in for androidx.work.impl.ExecutionListener (told when a run of a work id ends).
package processing;

import storage.WorkId;

public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
