// Stand-in for androidx.compose.ui.graphics.RectangleShape (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public final class Shapes {
    private Shapes() {}

    public static final androidx.compose.ui.graphics.RectangleShape RECTANGLE = androidx.compose.ui.graphics.RectangleShape.INSTANCE;
}
