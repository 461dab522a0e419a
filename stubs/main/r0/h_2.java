// Stand-in for a setter of androidx.compose.ui.node.ComposeUiNode (Jetpack Compose, not served here): a name the code gives it.
package r0;

public interface h_2 extends node.NodeSetter {}
