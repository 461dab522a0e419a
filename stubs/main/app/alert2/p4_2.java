// Stand-in for androidx.compose.ui.util.MathHelpersKt (b = lerp) under the name the code uses.
package app.alert2;

public final class p4_2 {
    private p4_2() {}

    public static float b(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
