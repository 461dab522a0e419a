// Stand-in for kotlin.random.RandomKt.nextInt(random, range) under the name the code uses, for the code's ranges: a value drawn evenly from first..last.
package support;

public final class RandomRanges {
    private RandomRanges() {}

    public static int nextInRange(kotlin.random.Random random, ranges.PhoneLengthRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        if (range.last < Integer.MAX_VALUE) return random.nextInt(range.first, range.last + 1);
        if (range.first > Integer.MIN_VALUE) return random.nextInt(range.first - 1, range.last) + 1;
        return random.nextInt();
    }
}
