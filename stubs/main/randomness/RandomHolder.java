// Stand-in for kotlin.random.Random.Default under the name the code uses: a randomness.RandomSource.
package randomness;

public final class RandomHolder {
    private RandomHolder() {}

    public static final RandomSource random = new RandomSource();
}
