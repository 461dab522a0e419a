// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    androidx.compose.ui.BiasAlignment.Horizontal start = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
}
