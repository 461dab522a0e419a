// Stand-in for androidx.compose.ui.graphics (RectangleShape, Color(long)) (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public final class ContentColor {
    private ContentColor() {}

    public static final androidx.compose.ui.graphics.RectangleShape rectangleShape = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
    public static final androidx.compose.ui.graphics.RectangleShape defaultShape = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    /** Color(argb): the packed colour of an ARGB value. */
    public static long fromArgb(long argb) { return (argb & 0xffffffffL) << 32; }

    /** Color(argb): the packed colour of an ARGB value. */
    public static long color(long argb) { return (argb & 0xffffffffL) << 32; }
}
