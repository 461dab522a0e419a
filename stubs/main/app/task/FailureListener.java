// Stand-in for Play services Tasks' OnFailureListener.
package app.task;

public interface FailureListener {
    void onFailure(Exception e);
}
