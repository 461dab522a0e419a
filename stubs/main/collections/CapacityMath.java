// Stand-in for kotlin.collections.MapsKt.mapCapacity under the name the code uses: calls the real one.
package collections;

public final class CapacityMath {
    private CapacityMath() {}

    /** mapCapacity */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
