// Stand-in for androidx.compose.ui.focus focus interop helpers (Jetpack Compose, not served here): a name the code gives it.
package ui.focusing;

public final class FocusUtils {
    private FocusUtils() {}

    /** The android.view.View focus direction of a Compose one, or null when it has none. */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1: return android.view.View.FOCUS_FORWARD;
            case 2: return android.view.View.FOCUS_BACKWARD;
            case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT;
            case 5: return android.view.View.FOCUS_UP;
            case 6: return android.view.View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Asks [view] to take focus coming from [direction] and [rect]. */
    public static boolean requestViewFocus(android.view.View view, int direction, android.graphics.Rect rect) {
        return view.requestFocus(direction, rect);
    }
}
