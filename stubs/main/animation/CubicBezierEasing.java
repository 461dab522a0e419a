// Stand-in for androidx.compose.animation.core.CubicBezierEasing (Jetpack Compose, not served here): a name the code gives it.
package animation;

public class CubicBezierEasing extends androidx.compose.animation.core.CubicBezierEasing {
    /** A curve through (a, b) and (c, 1). */
    public CubicBezierEasing(float a, float b, float c) { super(a, b, c, 1f); }
}
