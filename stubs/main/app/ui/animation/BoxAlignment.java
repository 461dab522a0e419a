// Stand-in for androidx.compose.material3.CardColors (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public interface BoxAlignment {}
