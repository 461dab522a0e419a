// Stand-in for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose, not served here): a name the code gives it.
package node;

public final class ComposeUiNodes {
    private ComposeUiNodes() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
