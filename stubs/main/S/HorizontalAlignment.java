// Stand-in for androidx.compose.ui.Alignment.Horizontal (Jetpack Compose, not served here): a name the code gives it.
package S;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {}
