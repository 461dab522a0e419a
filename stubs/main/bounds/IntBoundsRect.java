// Stand-in for androidx.compose.ui.unit.IntRect (Jetpack Compose, not served here): a name the code gives it.
package bounds;

public class IntBoundsRect {
    public final int left, top, right, bottom;

    public IntBoundsRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
