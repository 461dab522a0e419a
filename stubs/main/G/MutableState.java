// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package G;

public interface MutableState<T> extends runtime.MutableState<T> {}
