// Stand-in for an R8-outlined hash step under the name the code uses: hands on to n.HashHelper.
package hashing;

public final class HashHelper {
    private HashHelper() {}

    public static int combine(int seed, int multiplier, Object value) {
        return n.HashHelper.combine(seed, multiplier, value);
    }
}
