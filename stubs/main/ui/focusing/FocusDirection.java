// Stand-in for androidx.compose.ui.focus.FocusDirection (Jetpack Compose, not served here): a name the code gives it.
package ui.focusing;

public class FocusDirection {
    /** 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
    public final int value;

    public FocusDirection(int value) { this.value = value; }

    public static boolean isSame(int a, int b) { return a == b; }
}
