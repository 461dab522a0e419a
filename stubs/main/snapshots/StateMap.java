// Stand-in for Jetpack Compose's runtime: SnapshotStateMap under this name.
package snapshots;

public class StateMap<K, V> extends state.StateMap<K, V> {}
