// Stand-in name for androidx.work.impl.model.WorkSpec; the class specs are made of (see store.WorkSpec).
package app.common;

public class WorkItem extends store.WorkSpec {
    public WorkItem(String id, String workerName) {
        super(id, workerName);
    }

    public WorkItem(String workerName) {
        super(workerName);
    }
}
