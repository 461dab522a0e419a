// Stand-in for Play services Tasks' OnSuccessListener.
package app.task;

public interface SuccessListener {
    void onSuccess(Object result);
}
