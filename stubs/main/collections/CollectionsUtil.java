// Stand-in for kotlin.collections.ArraysKt under the name the code uses: calls the real one.
package collections;

public final class CollectionsUtil {
    private CollectionsUtil() {}

    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
