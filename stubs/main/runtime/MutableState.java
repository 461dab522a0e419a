// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, runtime.ReadableState<T> {}
