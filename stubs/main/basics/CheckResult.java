// Stand-in for kotlin.Pair under the name the code uses: extends G3.i_2, its fields named as the code reads them.
package basics;

public class CheckResult extends G3.i_2 {
    public final Object key;
    public final Object version;
    public final Object value;
    public final Object upcoming;

    public CheckResult(Object first, Object second) {
        super(first, second);
        this.key = first;
        this.version = first;
        this.value = second;
        this.upcoming = second;
    }
}
