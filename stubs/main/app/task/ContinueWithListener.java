// Stand-in for Play services Tasks' continueWith listener: the continuation and the task it completes.
package app.task;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Hands the outcome of a continuation's returned task on to resultTask. */
public class ContinueWithListener implements SuccessListener, FailureListener, CancelListener {
    public final Continuation continuation;
    public final Task<Object> resultTask;

    public ContinueWithListener(Continuation continuation, Task<Object> resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.markCanceled();
    }
}
