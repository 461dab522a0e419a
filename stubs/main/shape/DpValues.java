// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose, not served here): a name the code gives it.
package shape;

public final class DpValues {
    private DpValues() {}

    public static final androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.CircleShape;
    public static final androidx.compose.foundation.shape.RoundedCornerShape rounded = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12f);

    /** RoundedCornerShape(size dp). */
    public static androidx.compose.foundation.shape.RoundedCornerShape of(float size) { return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size); }
}
