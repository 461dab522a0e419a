// Stand-in for androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect (Jetpack Compose, not served here): a name the code gives it.
package ui.graphics;

public final class ContentColor {
    private ContentColor() {}

    /** The android.graphics.Rect of a Compose Rect (edges rounded down). */
    public static android.graphics.Rect toAndroidRect(ui.geometry.BoundsRect bounds) {
        geometry.BoundsRect rect = (geometry.BoundsRect) bounds;
        return new android.graphics.Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
