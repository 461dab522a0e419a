// Stand-in for androidx.compose.ui.graphics.SolidColor (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public class SolidBrush extends androidx.compose.ui.graphics.SolidColor {
    public SolidBrush(long color) { super(color); }
}
