// Stand-in for kotlin.ranges.ClosedFloatingPointRange (a = start, b = endInclusive, a() = isEmpty, b(x, y) = lessThanOrEquals) under the name the code uses.
package Z3;

public class a_2 implements java.io.Serializable {
    public final Comparable a;
    public final Comparable b;

    public a_2(Comparable start, Comparable endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }

    /** isEmpty: not start <= endInclusive (so a NaN bound makes it empty). */
    public boolean a() {
        return !b(a, b);
    }

    /** lessThanOrEquals, in the floating-point sense for floats and doubles. */
    public static boolean b(Object first, Object second) {
        if (first instanceof Number && second instanceof Number) {
            return ((Number) first).doubleValue() <= ((Number) second).doubleValue();
        }
        return ((Comparable) first).compareTo(second) <= 0;
    }

    @Override
    public String toString() {
        return a + ".." + b;
    }
}
