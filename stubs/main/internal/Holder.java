// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final) under the name the code uses: a captured, mutable local.
package internal;

public class Holder implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
