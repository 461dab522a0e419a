// Stand-in for androidx.compose.ui.geometry.Rect (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public class BoundsRect {
    public final float left, top, right, bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
