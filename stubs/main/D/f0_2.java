// Stand-in for androidx.compose.material3.IconKt.Icon (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class f0_2 {
    private f0_2() {}

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(Object imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconKt.Icon((androidx.compose.ui.graphics.vector.ImageVector) imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
