// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode (Jetpack Compose, not served here) under the name the code uses.
package relocation;

import functions.Callback;
import nodes.LayoutCoordinator;

public class ScrollIntoViewNode {
    /**
     * The rect boundsProvider gives for the child, in this node's coordinates (null when it gives
     * none). The stand-in lays nothing out, so the child sits at this node's origin and the rect
     * is returned as it is.
     */
    public static Object localRect(ScrollIntoViewNode node, LayoutCoordinator childCoordinates, Callback boundsProvider) {
        return boundsProvider.invoke();
    }
}
