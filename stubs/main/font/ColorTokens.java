// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package font;

public interface ColorTokens {
    androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight semiBold = androidx.compose.ui.text.font.FontWeight.SemiBold;
}
