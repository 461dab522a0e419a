// Stand-in for androidx.compose.foundation.layout.BoxChildDataNode under the name the code uses: a box child's alignment.
package r;

public class o_2 {
    public final Object a;

    public o_2(Object alignment) {
        this.a = alignment;
    }
}
