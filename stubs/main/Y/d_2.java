// Stand-in for androidx.compose.ui.geometry.Rect (Jetpack Compose, not served here): a name the code gives it.
package Y;

public class d_2 extends androidx.compose.ui.geometry.Rect {
    public d_2(float left, float top, float right, float bottom) { super(left, top, right, bottom); }

    /** The height. */
    public float b() { return bottom - top; }
}
