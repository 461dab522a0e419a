// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package G;

public interface b0_2<T> extends runtime.ObservableState<T>, G.U0_2<T> {}
