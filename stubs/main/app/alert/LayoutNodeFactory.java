// Stand-in for androidx.compose.ui.node.ComposeUiNode.Constructor (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public interface LayoutNodeFactory extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {
    /** The ComposeUiNode companion. */
    androidx.compose.ui.node.ComposeUiNode.Companion ComposeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
}
