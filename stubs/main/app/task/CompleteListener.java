// Stand-in for Play services Tasks' OnCompleteListener.
package app.task;

public interface CompleteListener {
    void onComplete(com.google.android.gms.tasks.Task task);
}
