// Stand-in for androidx.compose.ui.platform.AndroidComposeView (Jetpack Compose, not served here): a name the code gives it.
package platform;

public interface ComposeView {
    /** The layout direction of the view's content. */
    Object getComposeLayoutDirection();
}
