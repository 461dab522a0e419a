// Stand-in for androidx.activity.Cancellable (activity, an AAR not served here).
package androidx.activity;

public interface Cancellable {
    void cancel();
}
