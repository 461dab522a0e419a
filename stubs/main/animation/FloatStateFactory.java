// Stand-in for Jetpack Compose's runtime: mutableFloatStateOf under this name.
package animation;

public final class FloatStateFactory {
    private FloatStateFactory() {}

    public static FloatState create(float value) {
        return (FloatState) androidx.compose.runtime.StateKt.mutableFloatStateOf(value);
    }
}
