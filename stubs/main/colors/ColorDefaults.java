// Stand-in for androidx.compose.ui.graphics.DefaultShadowColor (Jetpack Compose, not served here): a name the code gives it.
package colors;

public final class ColorDefaults {
    private ColorDefaults() {}

    public static final long SHADOW = (0xFF000000L & 0xffffffffL) << 32;
}
