// Stand-in for Firebase Messaging's (GMS rpc) pending Messenger request: its id and the task it completes.
package app.messaging;

import com.google.android.gms.tasks.Task;

public class PendingRequest {
    public final int requestId;
    public final Task<Object> task = new Task<>();

    public PendingRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(Throwable error) {
        task.trySetException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
    }
}
