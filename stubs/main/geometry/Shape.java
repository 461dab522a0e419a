// Stand-in for androidx.compose.ui.graphics.Shape (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public interface Shape extends androidx.compose.ui.graphics.Shape {}
