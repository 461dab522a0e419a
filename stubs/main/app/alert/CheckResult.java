// Stand-in for kotlin.Pair under the name the code uses: extends G3.i_2, its fields named as the code reads them.
package app.alert;

public class CheckResult extends G3.i_2 {
    public final Object latitude;
    public final Object longitude;

    public CheckResult(Object first, Object second) {
        super(first, second);
        this.latitude = first;
        this.longitude = second;
    }
}
