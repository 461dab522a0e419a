// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package app.state;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {}
