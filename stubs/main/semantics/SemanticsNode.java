// Stand-in for androidx.compose.ui.semantics.SemanticsNode (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public class SemanticsNode {
    public final SemanticsConfig config = new SemanticsConfig();
    private final java.util.List<SemanticsNode> children = new java.util.ArrayList<>();

    /** The child nodes (the stand-in builds no semantics tree: the views carry the semantics). */
    public java.util.List<SemanticsNode> getChildren(boolean includeReplaced, boolean includeFake, boolean includeDeactivated) {
        return children;
    }

    /** The coordinator laying this node out (none under the stand-in). */
    public layout.LayoutCoordinator findCoordinator() { return null; }
}
