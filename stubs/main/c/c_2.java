// Stand-in name for androidx.activity.Cancellable.
package c;

public interface c_2 extends androidx.activity.Cancellable {
}
