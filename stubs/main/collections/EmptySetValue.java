// Stand-in for kotlin.collections.EmptySet under the name the code uses: the real empty set.
package collections;

public final class EmptySetValue {
    private EmptySetValue() {}

    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
