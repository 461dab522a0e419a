// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package runtime;

public interface ObservableState<T> extends runtime.ReadableState<T>, G.b0_2<T> {}
