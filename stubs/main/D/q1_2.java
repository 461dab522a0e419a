// Stand-in for androidx.compose.material3.Typography (Jetpack Compose, not served here): a name the code gives it.
package D;

public class q1_2 {
    /** headlineSmall, titleMedium, titleSmall, bodyLarge, bodySmall, labelSmall. */
    public androidx.compose.ui.text.TextStyle f, h, i, j, l, o;
}
