// Stand-in for kotlin.collections.CollectionsKt (___CollectionsKt part) under the name the code uses: static methods that call the real ones.
package H3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {}

    /** joinToString */
    public static String x(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return H3.CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** take(items, count) */
    public static List D(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    /** toMutableList */
    public static ArrayList G(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    /** toList */
    public static List H(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** firstOrNull */
    public static Object s(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull(items, index) */
    public static Object u(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }
}
