// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (Jetpack Compose, not served here): a name the code gives it.
package f0;

public interface f_2 {}
