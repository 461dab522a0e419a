// Stand-in for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose, not served here): a name the code gives it.
package r0;

public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
