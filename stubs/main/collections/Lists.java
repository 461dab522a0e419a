// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under the name the code uses: calls the real one.
package collections;

public final class Lists {
    private Lists() {}

    /** listOf */
    public static java.util.List asList(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
