// Stand-in for kotlin.jvm.internal.Ref.FloatRef (final) under the name the code uses: a captured, mutable local.
package jvm;

public final class FloatRef implements java.io.Serializable {
    public float element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
