// Stand-in for androidx.compose.ui.text.font.FontWeight (Jetpack Compose, not served here): a name the code gives it.
package F0;

public interface l_2 {
    androidx.compose.ui.text.font.FontWeight h = androidx.compose.ui.text.font.FontWeight.Medium;
    androidx.compose.ui.text.font.FontWeight k = androidx.compose.ui.text.font.FontWeight.SemiBold;
    androidx.compose.ui.text.font.FontWeight l = androidx.compose.ui.text.font.FontWeight.Bold;
    androidx.compose.ui.text.font.FontWeight m = androidx.compose.ui.text.font.FontWeight.ExtraBold;
    androidx.compose.ui.text.font.FontWeight n = androidx.compose.ui.text.font.FontWeight.Black;
}
