// Stand-in for Jetpack Compose's runtime: MutableState under this name (SnapshotMutableStateImpl implements it).
package app.runtime;

public interface MutableState<T> extends G.b0_2<T>, G.MutableState<T> {}
