// Stand-in for androidx.compose.ui.layout.ContentScale (Jetpack Compose, not served here): a name the code gives it.
package scaling;

public interface ScaleMode {}
