// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt part) under the name the code uses: static methods that call the real ones.
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils2 {
    private CollectionUtils2() {}

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return H3.CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** joinToString */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return H3.CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** getOrNull(items, index) */
    public static Object getOrNull(int index, List items) {
        // This stub takes the index first, unlike Kotlin's getOrNull(list, index), and swaps the
        // two back when calling it.
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
