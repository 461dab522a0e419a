// Stand-in for Play services Tasks' TaskCompletionSource: the producer side of a Task.
package tasks;

import com.google.android.gms.tasks.Task;

public class TaskSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
