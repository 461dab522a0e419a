// Stand-in for kotlin.collections.MapsKt.toMap(pairs) under the name the code uses: hands on to collections.MapUtils.
package collections;

public final class PairMaps {
    private PairMaps() {}

    public static java.util.Map toMap(Iterable pairs) {
        return MapUtils.toMap(pairs);
    }
}
