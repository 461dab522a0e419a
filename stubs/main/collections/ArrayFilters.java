// Stand-in for kotlin.collections.ArraysKt.filterNotNull under the name the code uses: calls the real one.
package collections;

public final class ArrayFilters {
    private ArrayFilters() {}

    public static java.util.ArrayList filterNotNull(Object[] elements) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
