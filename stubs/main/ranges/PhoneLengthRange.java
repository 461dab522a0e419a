// Stand-in for kotlin.ranges.IntProgression (its fields are private, and IntRange is final) under the name the code uses: the one int progression of the Java code; its other names extend it.
package ranges;

public class PhoneLengthRange implements java.io.Serializable {
    public final int first;
    public final int last;
    public final int step;

    /** The last value is the last one reached from first by step, as IntProgression computes it. */
    public PhoneLengthRange(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PhoneLengthRange)) return false;
        PhoneLengthRange range = (PhoneLengthRange) other;
        return isEmpty() && range.isEmpty() || first == range.first && last == range.last && step == range.step;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
