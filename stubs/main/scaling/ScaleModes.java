// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (Jetpack Compose, not served here): a name the code gives it.
package scaling;

public final class ScaleModes {
    private ScaleModes() {}

    /** ContentScale.Fit. */
    public static final ScaleMode defaultScale = new ScaleMode() {};
}
