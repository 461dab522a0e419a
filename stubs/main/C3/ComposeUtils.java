// Stand-in for an R8-outlined hash step under the name the code uses: hands on to n.HashHelper.
package C3;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static int hashBoolean(int seed, int multiplier, boolean value) {
        return n.HashHelper.hashBoolean(seed, multiplier, value);
    }
}
