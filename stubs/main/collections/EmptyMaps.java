// Stand-in for kotlin.collections.EmptyMap under the name the code uses: the real empty map.
package collections;

public final class EmptyMaps {
    private EmptyMaps() {}

    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
