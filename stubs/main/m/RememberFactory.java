// Stand-in for an R8-outlined hash step under the name the code uses: hands on to n.HashHelper.
package m;

public final class RememberFactory {
    private RememberFactory() {}

    public static int hashInt(int value, int seed, int multiplier) {
        return n.HashHelper.hashInt(value, seed, multiplier);
    }
}
