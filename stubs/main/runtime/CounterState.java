// Stand-in for Jetpack Compose's runtime: MutableIntState under this name (SnapshotMutableIntStateImpl implements it).
package runtime;

public interface CounterState extends androidx.compose.runtime.MutableIntState {}
