// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package fonts;

public interface FontWeights {
    androidx.compose.ui.text.font.FontWeight cancelWeight = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight headingWeight = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight numberWeight = androidx.compose.ui.text.font.FontWeight.Black;
}
