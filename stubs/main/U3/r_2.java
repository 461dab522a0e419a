// Stand-in for kotlin.jvm.internal.Ref.IntRef (final) under the name the code uses: a captured, mutable local.
package U3;

public final class r_2 implements java.io.Serializable {
    /** element */
    public int g;

    @Override
    public String toString() {
        return String.valueOf(g);
    }
}
