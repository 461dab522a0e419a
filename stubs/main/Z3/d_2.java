// Stand-in for kotlin.ranges.IntRange under the name the code uses (j = EMPTY): extends Z3.b_2.
package Z3;

public class d_2 extends b_2 {
    public static final d_2 j = new d_2(1, 0, 1);

    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
