// Stand-in for androidx.compose.foundation.BorderStroke (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public interface BorderStroke {}
