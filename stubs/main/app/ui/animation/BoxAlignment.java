// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public interface BoxAlignment extends androidx.compose.ui.Alignment {}
