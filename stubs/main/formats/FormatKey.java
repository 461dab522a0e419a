// Stand-in for datatransport's Encoding under the code's name: a thin alias of L1.c_2.
package formats;

public class FormatKey extends L1.c_2 {
    public FormatKey(String name) {
        super(name);
    }
}
