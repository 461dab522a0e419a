// Stand-in for the boxed androidx.compose.ui.graphics.Color (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public final class Color {
    public final long value;

    /** A boxed packed colour. */
    public Color(long value) { this.value = value; }
}
