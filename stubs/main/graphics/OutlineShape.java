// Stand-in for androidx.compose.ui.graphics.Shape (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public interface OutlineShape extends androidx.compose.ui.graphics.Shape {}
