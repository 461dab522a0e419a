// Stand-in for a setter of androidx.compose.ui.node.ComposeUiNode (Jetpack Compose, not served here): a name the code gives it.
package node;

public interface KeyHashSetter extends node.NodeSetter {}
