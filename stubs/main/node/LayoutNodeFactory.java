// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (Jetpack Compose, not served here): a name the code gives it.
package node;

public interface LayoutNodeFactory extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {}
