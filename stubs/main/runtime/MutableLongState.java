// Stand-in for Jetpack Compose's runtime: MutableLongState under this name, with its record field (SnapshotMutableLongStateImpl extends it).
package runtime;

public abstract class MutableLongState implements androidx.compose.runtime.MutableLongState {
    /** The record holding the value. */
    public final LongRecord next = new LongRecord();
}
