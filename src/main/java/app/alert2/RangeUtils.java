/*
 * Static helpers that clamp numbers and build integer ranges. Each coerce method returns the bound
 * that the value passes, or the value itself when it lies inside. Each two-bound overload throws
 * IllegalArgumentException when min is greater than max, while equal bounds form a one-point
 * range.
 */
package app.alert2;

/** Range helpers: coercion, step and until. */
public abstract class RangeUtils {
    /**
     * Example: coerceAtLeast(3f, 5f) is 5f, and coerceAtLeast(7f, 5f) is 7f.
     */
    public static float coerceAtLeast(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    public static long coerceAtLeast(long j, long j2) {
        return j < j2 ? j2 : j;
    }

    public static float coerceAtMost(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    public static double coerceIn(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
        }
        // Example: coerceIn(12.0, 0.0, 10.0) is 10.0, and coerceIn(-1.0, 0.0, 10.0) is 0.0.
        return d < d2 ? d2 : d > d3 ? d3 : d;
    }

    public static float coerceIn(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        }
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    public static int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
        }
        return j < j2 ? j2 : j > j3 ? j3 : j;
    }

    /**
     * Compares only through Z3.a_2.b against range.a and range.b, and returns the lower bound, f
     * itself, or the upper bound.
     */
    public static Comparable coerceInRange(Float f, Z3.a_2 range) {
        if (range.a()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        if (Z3.a_2.b(f, range.a) && !Z3.a_2.b(range.a, f)) {
            return (Comparable) range.a;
        }
        if (!Z3.a_2.b(range.b, f) || Z3.a_2.b(f, range.b)) {
            return (Comparable) f;
        }
        return (Comparable) range.b;
    }

    /**
     * Keeps the range's start and end and gives i the direction of range.i: if range.i is
     * positive, the step is i; otherwise it is -i.
     */
    public static Z3.b_2 step(Z3.d_2 range, int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
        }
        return new Z3.b_2(range.g, range.h, range.i > 0 ? i : -i);
    }

    /**
     * The end is excluded: until(2, 5) is 2..4 with step 1. For Integer.MIN_VALUE, i2 - 1 would
     * overflow, so the shared Z3.d_2.j is returned.
     */
    public static Z3.d_2 until(int i, int i2) {
        if (i2 > Integer.MIN_VALUE) {
            return new Z3.d_2(i, i2 - 1, 1);
        }
        Z3.d_2 companion = Z3.d_2.j;
        return Z3.d_2.j;
    }

}
