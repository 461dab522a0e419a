// Stand-in for androidx.compose.ui.node.ComposeUiNode (Jetpack Compose, not served here): a name the code gives it.
package r0;

public final class j_2 {
    private j_2() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion d = androidx.compose.ui.node.ComposeUiNode.Companion;
}
