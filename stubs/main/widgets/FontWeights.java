// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package widgets;

public final class FontWeights {
    public static androidx.compose.ui.text.font.FontWeight semiBold() { return androidx.compose.ui.text.font.FontWeight.SemiBold; }
    public static androidx.compose.ui.text.font.FontWeight bold() { return androidx.compose.ui.text.font.FontWeight.Bold; }
    public static androidx.compose.ui.text.font.FontWeight medium() { return androidx.compose.ui.text.font.FontWeight.Medium; }
}
