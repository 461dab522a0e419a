// Stand-in for androidx.compose.ui.geometry.RoundRect (its corner radii) (Jetpack Compose, not served here): a name the code gives it.
package geometry;

public class CornerRadii {
    /** Packed corner radii. */
    public final long topStart, topEnd, bottomEnd, bottomStart;

    public CornerRadii(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
