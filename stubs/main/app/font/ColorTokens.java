// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package app.font;

public interface ColorTokens {
    androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Bold;
}
