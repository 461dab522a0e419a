// Stand-in for kotlin.Pair under the name the code uses: extends G3.i_2, its fields named as the code reads them.
package results;

public class CheckResult extends G3.i_2 {
    public final Object first;
    public final Object second;

    public CheckResult(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
