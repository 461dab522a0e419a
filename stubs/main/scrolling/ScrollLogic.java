// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic (Jetpack Compose, not served here): a name the code gives it.
package scrolling;

public class ScrollLogic {
    public final boolean vertical;
    public final boolean reverse;
    /** The scope scrolls run in. */
    public Object scrollScope;

    public ScrollLogic(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public float reverseIfNeeded(float value) { return reverse ? -value : value; }

    /** The offset's component along the scroll axis. */
    public float toFloat(long offset) {
        return vertical ? androidx.compose.ui.geometry.GeometryPacking.low(offset) : androidx.compose.ui.geometry.GeometryPacking.high(offset);
    }

    /** An offset along the scroll axis. */
    public long toOffset(float value) {
        return vertical ? androidx.compose.ui.geometry.GeometryPacking.pack(0f, value) : androidx.compose.ui.geometry.GeometryPacking.pack(value, 0f);
    }

    /** Dispatches a scroll and returns what was consumed: nothing (the stand-in's ScrollView scrolls natively). */
    public static long dispatchScroll(ScrollLogic logic, Object scope, long offset, int source) { return 0L; }
}
