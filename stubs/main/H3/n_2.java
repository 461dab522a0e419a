// Stand-in for kotlin.collections.CollectionsKt (__CollectionsKt part) under the name the code uses: static methods that call the real ones.
package H3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {}

    /** listOf(vararg) */
    public static List g(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(vararg) */
    public static List h(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** throwCountOverflow */
    public static void k() {
        CollectionsKt.throwCountOverflow();
    }
}
