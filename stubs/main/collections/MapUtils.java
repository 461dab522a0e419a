// Stand-in for kotlin.collections.MapsKt (mapOf, plus, toMap of pairs) under the name the code uses, for the code's pairs (G3.i_2, since kotlin.Pair is final): builds maps as MapsKt documents them.
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {}

    /** A read-only map of the one pair. */
    public static Map mapOf(G3.i_2 pair) {
        return Collections.singletonMap(pair.g, pair.h);
    }

    /** A new map with the entries of the map, then the pair (replacing its key's value). */
    public static Map plus(Map map, G3.i_2 pair) {
        if (map.isEmpty()) return mapOf(pair);
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.g, pair.h);
        return result;
    }

    /** A map of the pairs in order, a later pair replacing an earlier one with the same key. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object pair : pairs) {
            result.put(((G3.i_2) pair).g, ((G3.i_2) pair).h);
        }
        switch (result.size()) {
            case 0:
                return kotlin.collections.MapsKt.emptyMap();
            case 1:
                Map.Entry first = (Map.Entry) result.entrySet().iterator().next();
                return Collections.singletonMap(first.getKey(), first.getValue());
            default:
                return result;
        }
    }
}
