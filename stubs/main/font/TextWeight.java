// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package font;

public interface TextWeight {
    androidx.compose.ui.text.font.FontWeight heading = androidx.compose.ui.text.font.FontWeight.Bold;
}
