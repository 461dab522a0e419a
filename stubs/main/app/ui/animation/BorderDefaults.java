// Stand-in for androidx.compose.material3.ButtonDefaults.outlinedButtonBorder (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class BorderDefaults {
    private BorderDefaults() {}

    /** An outlined button's border: 1dp of color. */
    public static androidx.compose.foundation.BorderStroke border(long color, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.BackgroundKt.BorderStroke(1f, color);
    }
}
