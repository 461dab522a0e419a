// Stand-in for androidx.compose.ui.graphics.painter.Painter (Jetpack Compose, not served here): a name the code gives it.
package painting;

public interface ImagePainter {}
