// Stand-in for androidx.compose.material3.IconKt.Icon (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class AlertIcon {
    private AlertIcon() {}

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void icon(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Takes only an ImageVector here; a Painter or ImageBitmap fails the cast, though
        // material3 Icon has overloads for both.
        androidx.compose.material3.IconKt.Icon((androidx.compose.ui.graphics.vector.ImageVector) imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void render(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconKt.Icon((androidx.compose.ui.graphics.vector.ImageVector) imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void show(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconKt.Icon((androidx.compose.ui.graphics.vector.ImageVector) imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
