// Stand-in for the theme colours (androidx.compose.ui.graphics.Color) (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public final class ColorPalette {
    private ColorPalette() {}

    public static final long primary = (0xFF6750A4L & 0xffffffffL) << 32;
    public static final long mutedText = (0xFF49454FL & 0xffffffffL) << 32;
}
