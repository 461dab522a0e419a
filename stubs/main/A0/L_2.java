// Stand-in for androidx.compose.ui.text.TextStyle (Jetpack Compose, not served here): a name the code gives it.
package A0;

public interface L_2 {
    /** TextStyle.copy with the library's default mask: a set bit keeps the field (0 color, 1 font size, 2 weight). */
    static androidx.compose.ui.text.TextStyle a(Object style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long lineHeight, Object textAlign, Object platformStyle, int mask) {
        return androidx.compose.ui.text.TextStyles.copyMasked((androidx.compose.ui.text.TextStyle) style, color, fontSize, fontWeight, mask);
    }
}
