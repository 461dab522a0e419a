// Stand-in for androidx.work.impl.StartStopToken (names one start of a work id, to stop it later).
package processing;

import storage.WorkId;

public final class StopToken {
    public final WorkId id;

    public StopToken(WorkId id) {
        this.id = id;
    }
}
