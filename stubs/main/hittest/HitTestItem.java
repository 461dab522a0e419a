// Stand-in for a scrollable-node candidate of androidx.compose.ui (scroll capture) (Jetpack Compose, not served here): a name the code gives it.
package hittest;

public class HitTestItem {
    public final semantics.SemanticsNode node;
    public final int depth;
    public final bounds.IntBoundsRect bounds;
    public final layout.LayoutCoordinator coordinator;

    public HitTestItem(semantics.SemanticsNode node, int depth, bounds.IntBoundsRect bounds, layout.LayoutCoordinator coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
