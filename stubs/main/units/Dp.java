// Stand-in for the boxed androidx.compose.ui.unit.Dp (Jetpack Compose, not served here): a name the code gives it.
package units;

public final class Dp {
    public final float value;

    /** A boxed Dp. */
    public Dp(float value) { this.value = value; }
}
