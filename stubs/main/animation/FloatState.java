// Stand-in for Jetpack Compose's runtime: MutableFloatState under this name (SnapshotMutableFloatStateImpl implements it).
package animation;

public interface FloatState extends androidx.compose.runtime.MutableFloatState {}
