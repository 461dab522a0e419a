// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package app.ui.theme;

public interface ColorTokens {
    androidx.compose.ui.text.font.FontWeight TITLE = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight MESSAGE = androidx.compose.ui.text.font.FontWeight.Normal;
}
