// Stand-in for androidx.compose.ui.Alignment.Vertical (Jetpack Compose, not served here): a name the code gives it.
package uibase;

public interface Vertical extends androidx.compose.ui.Alignment.Vertical {}
