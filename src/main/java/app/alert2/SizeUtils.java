/*
 * Packs two floats into one long, and halves a packed size.
 */
package app.alert2;

public abstract class SizeUtils {
    public static final long packSize(float f, float f2) {
        // The mask stops a negative second float's sign bits from overwriting the high half.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
    }

    public static final long halveSize(long size) {
        if (size != 9205357640488583168L) {
            return OffsetPacking.packOffset(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0f);
        }
        throw new IllegalStateException("Size is unspecified");
    }
}
