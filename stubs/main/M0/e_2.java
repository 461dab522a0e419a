// Stand-in for androidx.compose.ui.unit.Dp boxed (its value g, a = equality of two values) under the name the code uses.
package M0;

public final class e_2 {
    public final float g;

    public e_2(float g) {
        this.g = g;
    }

    public static boolean a(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
