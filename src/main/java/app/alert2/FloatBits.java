/*
 * Combines the raw bits of two floats into one long, with the first float in the high half.
 */
package app.alert2;

public abstract class FloatBits {
    public static final long packFloats(float f, float f2) {
        return (Float.floatToRawIntBits(f2) & 4294967295L) | ((long) Float.floatToRawIntBits(f) << 32);
    }
}
