// Stand-in for androidx.compose.ui.geometry.Rect (Jetpack Compose, not served here): a name the code gives it.
package ui.geometry;

public interface BoundsRect {}
