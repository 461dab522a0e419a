package app.alert2;

import geometry.OffsetMath;

public abstract class PackedIntPairs {
    // first value in the high 32 bits, second in the low 32 bits
    public static final long packInts(int first, int second) {
        // The mask stops a negative second value from sign-extending into the high half. For
        // example, packInts(1, -1) gives 0x00000001FFFFFFFF.
        return (second & 4294967295L) | (((long) first) << 32);
    }

    /**
     * Rounds both coordinates and packs them like packInts: x goes in the high half and y in the
     * low half.
     */
    public static final long roundPacked(long offset) {
        return (Math.round(OffsetMath.y(offset)) & 4294967295L) | (((long) Math.round(OffsetMath.x(offset))) << 32);
    }
}
