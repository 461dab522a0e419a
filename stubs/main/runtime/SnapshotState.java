// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl and SnapshotMutableIntStateImpl implement it).
package runtime;

public interface SnapshotState<T> extends androidx.compose.runtime.MutableState<T> {}
