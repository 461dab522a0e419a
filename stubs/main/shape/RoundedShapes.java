// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose, not served here): a name the code gives it.
package shape;

public final class RoundedShapes {
    private RoundedShapes() {}

    public static final androidx.compose.foundation.shape.RoundedCornerShape CIRCLE = androidx.compose.foundation.shape.RoundedCornerShapeKt.CircleShape;

    /** RoundedCornerShape(size dp). */
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) { return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size); }
}
