// Stand-in for androidx.compose.material3.SurfaceKt.Surface (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class b1_2 {
    private b1_2() {}

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.SurfaceKt.Surface(modifier, (androidx.compose.ui.graphics.Shape) shape, color, contentColor, tonalElevation, shadowElevation,
                (androidx.compose.foundation.BorderStroke) border, (kotlin.jvm.functions.Function2) content, composer, changed, defaults);
    }
}
