/*
 * Puts a float's raw IEEE 754 bits in the low 32 bits of a long and ORs a tag into the upper half;
 * the int and double entry points all use tag 1L << 32.
 */
package app.alert2;

import M0.m_2;
import M0.n_2;

public abstract class FloatPacking {
    public static final long packDouble(double value) {
        return packFloat((float) value, 4294967296L);
    }

    public static final long packInt(int value) {
        return packFloat(value, 4294967296L);
    }

    /** Same as packInt: value sp. */
    public static final long pack(int value) {
        return packInt(value);
    }

    /** Same as packInt: value sp. */
    public static final long sp(int value) {
        return packInt(value);
    }

    /** Same as packInt: value sp. */
    public static final long toSp(int value) {
        return packInt(value);
    }

    public static final boolean hasNoHighByte(long packed) {
        n_2[] types = m_2.b;
        // True only if bits 32 to 39 are all zero, so any value from packInt or packDouble gives
        // false.
        return (packed & 1095216660480L) == 0;
    }

    public static final long packFloat(float value, long type) {
        long floatToIntBits = Float.floatToIntBits(value) & 4294967295L;
        n_2[] types = m_2.b;
        return type | floatToIntBits;
    }
}
