// Stand-in for kotlin.ranges.IntRange under the name the code uses: extends Z3.d_2.
package ranges;

public class FixedLengthRange extends Z3.d_2 {
    public FixedLengthRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
