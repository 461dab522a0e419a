// Stand-in for Jetpack Compose's runtime: MutableIntState under this name (SnapshotMutableIntStateImpl implements it).
package app.state;

public interface CountSource extends runtime.CountSource {}
