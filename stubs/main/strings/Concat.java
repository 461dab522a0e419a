// Stand-in for an R8-outlined string template under the name the code uses: prefix + first + middle + second.
package strings;

public final class Concat {
    private Concat() {}

    public static String numbered(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
