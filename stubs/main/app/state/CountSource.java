// Stand-in for Jetpack Compose's runtime: MutableIntState under this name (SnapshotMutableIntStateImpl implements it).
package app.state;

public interface CountSource extends androidx.compose.runtime.MutableIntState {
    default int count() { return getIntValue(); }
}
