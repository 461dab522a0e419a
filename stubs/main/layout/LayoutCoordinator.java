// Stand-in for androidx.compose.ui.node.NodeCoordinator (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface LayoutCoordinator {}
