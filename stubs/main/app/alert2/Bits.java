// Stand-in for the equality of two packed Compose values (a key event type here) under the name the code uses.
package app.alert2;

public final class Bits {
    private Bits() {}

    public static boolean isEqual(int first, int second) {
        return first == second;
    }
}
