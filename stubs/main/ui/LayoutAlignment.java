// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface LayoutAlignment extends androidx.compose.ui.Alignment {}
