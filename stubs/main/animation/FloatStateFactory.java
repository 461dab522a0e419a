// Stand-in for Jetpack Compose's runtime: mutableFloatStateOf under this name.
package animation;

public final class FloatStateFactory {
    private FloatStateFactory() {}

    public static androidx.compose.runtime.SnapshotMutableFloatStateImpl create(float value) {
        return androidx.compose.runtime.StateKt.mutableFloatStateOf(value);
    }
}
