// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose, not served here): a name the code gives it.
package uibase;

public interface Modifier extends androidx.compose.ui.Modifier {}
