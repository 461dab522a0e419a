// Stand-in for a constraint tracker's listener (WorkManager ConstraintTracker's ConstraintListener).
package listeners;

public interface StateListener<T> {
    void onStateChanged(T state);
}
