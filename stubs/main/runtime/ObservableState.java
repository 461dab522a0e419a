// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package runtime;

public interface ObservableState<T> extends runtime.MutableState<T>, runtime.ReadableState<T> {}
