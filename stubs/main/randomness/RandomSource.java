// Stand-in for kotlin.random.Random under the name the code uses: extends it, its bits from the real Random.Default.
package randomness;

public class RandomSource extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }
}
