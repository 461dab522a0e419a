// Stand-in for kotlin.collections.MapsKt under the name the code uses: calls the real one.
package H3;

public final class z_2 {
    private z_2() {}

    /** mapCapacity */
    public static int b(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
