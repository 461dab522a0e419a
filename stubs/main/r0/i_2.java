// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Jetpack Compose, not served here): a name the code gives it.
package r0;

public final class i_2 {
    private i_2() {}

    public static final androidx.compose.ui.node.NodeFactory b = androidx.compose.ui.node.ComposeUiNode.Constructor;
    public static final androidx.compose.ui.node.NodeSetter c = androidx.compose.ui.node.ComposeUiNode.SetModifier;
    public static final androidx.compose.ui.node.NodeSetter d = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals;
    public static final androidx.compose.ui.node.NodeSetter e = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy;
    public static final androidx.compose.ui.node.NodeSetter f = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash;
    public static androidx.compose.ui.node.NodeFactory a() { return androidx.compose.ui.node.ComposeUiNode.Constructor; }
    public static androidx.compose.ui.node.NodeSetter b() { return androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash; }
    public static androidx.compose.ui.node.NodeSetter c() { return androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy; }
    public static androidx.compose.ui.node.NodeSetter d() { return androidx.compose.ui.node.ComposeUiNode.SetModifier; }
    public static androidx.compose.ui.node.NodeSetter e() { return androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals; }
}
