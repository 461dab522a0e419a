// Stand-in for androidx.compose.ui.text.TextRange (Jetpack Compose, not served here): a name the code gives it.
package A0;

public final class K_2 {
    private K_2() {}

    /** TextRange.end of a packed range. */
    public static int d(long range) { return (int) range; }

    /** TextRange.start of a packed range. */
    public static int e(long range) { return (int) (range >> 32); }
}
