package app.alert2;

public abstract class OffsetPacking {
    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packOffset(float f, float f2) {
        // Masking the second value to 32 bits keeps a negative bit pattern, such as that of -1.0f,
        // from sign-extending over the first value.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    // The unspecified marker holds a NaN in both halves; sign bits are ignored.
    public static final boolean isSpecified(long j) {
        return (j & 9223372034707292159L) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long j) {
        return (j & 9223372034707292159L) == 9205357640488583168L;
    }
}
