// Stand-in for Jetpack Compose's runtime: IntState under this name (SnapshotMutableIntStateImpl implements it).
package runtime;

public interface IntState extends androidx.compose.runtime.IntState, G.f0_2, runtime.CounterState {
    default int intValue() { return getIntValue(); }
}
