// Stand-in for kotlin.ranges.IntProgression under the name the code uses (g, h, i = first, last, step): extends ranges.PhoneLengthRange.
package Z3;

public class b_2 extends ranges.PhoneLengthRange {
    public final int g;
    public final int h;
    public final int i;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.g = first;
        this.h = last;
        this.i = this.step;
    }
}
