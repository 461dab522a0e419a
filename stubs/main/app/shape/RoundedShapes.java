// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose, not served here): a name the code gives it.
package app.shape;

public final class RoundedShapes {
    private RoundedShapes() {}

    /** RoundedCornerShape(size dp). */
    public static androidx.compose.foundation.shape.RoundedCornerShape of(float size) { return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size); }
}
