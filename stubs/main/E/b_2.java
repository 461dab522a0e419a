// Stand-in for material3's ElevationKt.animateElevation under the name the code uses: the elevation (a boxed Dp)
// animates to its target (reached at once by the stand-in, whatever interactions it moves between).
package E;

public final class b_2 {
    private b_2() {}

    public static kotlin.Unit a(m.d_2 animatable, float target, Object from, Object to) {
        animatable.d(new M0.e_2(target));
        return kotlin.Unit.INSTANCE;
    }
}
