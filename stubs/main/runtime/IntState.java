// Stand-in for Jetpack Compose's runtime: IntState under this name (SnapshotMutableIntStateImpl implements it).
package runtime;

public interface IntState extends androidx.compose.runtime.IntState {
    default int intValue() { return getIntValue(); }
}
