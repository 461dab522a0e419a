// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code uses: a captured, mutable local.
package G3;

public final class n_2 implements java.io.Serializable {
    /** element */
    public Object i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
