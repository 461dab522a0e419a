// Stand-in for androidx.compose.material3 text field metrics (Jetpack Compose, not served here): a name the code gives it.
package material;

public final class FieldMetrics {
    private FieldMetrics() {}

    /** OutlinedTextFieldTopPadding, in dp. */
    public static final float topPadding = 8f;
}
