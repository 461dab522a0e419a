// Stand-in for Jetpack Compose's runtime: SnapshotStateMap under this name (snapshots.StateMap extends it).
package state;

public class StateMap<K, V> extends androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> {}
