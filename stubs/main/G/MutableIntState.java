// Stand-in for Jetpack Compose's runtime: MutableIntState under this name (SnapshotMutableIntStateImpl implements it).
package G;

public interface MutableIntState extends runtime.CountSource {}
