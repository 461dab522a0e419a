// Stand-in for kotlin.collections.ArraysKt.toMutableList under the name the code uses: calls the real one.
package collections;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static java.util.ArrayList toArrayList(Object[] elements) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.toMutableList(elements);
    }
}
