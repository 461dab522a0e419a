// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (Jetpack Compose, not served here): a name the code gives it.
package u;

public final class e_2 {
    private e_2() {}

    public static final androidx.compose.foundation.shape.RoundedCornerShape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.CircleShape;

    /** RoundedCornerShape(size dp). */
    public static androidx.compose.foundation.shape.RoundedCornerShape a(float size) { return androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(size); }
}
