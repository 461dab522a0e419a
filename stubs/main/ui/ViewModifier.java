// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose, not served here): a name the code gives it.
package ui;

public interface ViewModifier extends androidx.compose.ui.Modifier {}
