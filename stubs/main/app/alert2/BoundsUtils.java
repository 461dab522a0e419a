// Stand-in for androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInRoot (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class BoundsUtils {
    private BoundsUtils() {}

    /** boundsInRoot(): the stand-in has no coordinates to measure, so an empty box. */
    public static geometry.BoundsRect boundsInRoot(layout.LayoutCoordinator coordinator) {
        return new geometry.BoundsRect(0f, 0f, 0f, 0f);
    }
}
