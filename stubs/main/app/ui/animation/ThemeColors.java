// Stand-in for androidx.compose.material3.ColorScheme (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public class ThemeColors extends D.P_2 {
    /** onSurface (packed colour). */
    public long textColor;
}
