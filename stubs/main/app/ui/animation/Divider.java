// Stand-in for androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class Divider {
    private Divider() {}

    /** CircularProgressIndicator(modifier) in a specialised form: the other arguments are the library defaults. */
    public static void Indicator(float a, int b, int c, long color, long trackColor, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.material3.ProgressIndicatorKt.CircularProgressIndicator(modifier, 0L, 0f, 0L, 0, composer, 0, 30);
    }
}
