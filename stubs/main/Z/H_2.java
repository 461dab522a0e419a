// Stand-in for androidx.compose.ui.graphics (RectangleShape, Color.White) (Jetpack Compose, not served here): a name the code gives it.
package Z;

public final class H_2 {
    private H_2() {}

    public static final androidx.compose.ui.graphics.RectangleShape a = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    /** Color.White. */
    public static long u() { return (0xFFFFFFFFL) << 32; }
}
