// Stand-in for androidx.compose.ui.Alignment.Vertical (Jetpack Compose, not served here): a name the code gives it.
package S;

public interface f_2 extends androidx.compose.ui.Alignment.Vertical {}
