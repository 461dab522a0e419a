// Stand-in for androidx.compose.material3.ColorScheme (Jetpack Compose, not served here): a name the code gives it.
package D;

public class P_2 {
    /** secondaryContainer, tertiaryContainer, surface, error (packed colours). */
    public long h, l, p, w;
}
