// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (Jetpack Compose, not served here): a name the code gives it.
package vector;

public interface ImageVector {}
