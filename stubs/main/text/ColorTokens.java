// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package text;

public interface ColorTokens {
    androidx.compose.ui.text.font.FontWeight strong = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight EMPHASIZED = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight REGULAR = androidx.compose.ui.text.font.FontWeight.Normal;
}
