// Stand-in for kotlin.math.MathKt under the name the code uses: calls the real one.
package W3;

public final class a_2 {
    private a_2() {}

    /** roundToInt */
    public static int f(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
