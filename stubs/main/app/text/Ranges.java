// Stand-in for Compose's TextRange.max (a text range packed in a long, start high, end low) under the name the code uses.
package app.text;

public final class Ranges {
    private Ranges() {}

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
