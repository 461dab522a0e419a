/*
 * Packs two ints into one long, high int on top, and splits a long back for SizeUtils.packSize.
 */
package app.alert2;

public abstract class LongPacking {
    public static final long packInts(int high, int low) {
        return ((long) high << 32) | (low & 4294967295L);
    }

    public static final long unpackInts(long packed) {
        return SizeUtils.packSize((int) (packed >> 32), (int) (packed & 4294967295L));
    }
}
