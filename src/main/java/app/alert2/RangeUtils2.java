/*
 * Static helpers for index arithmetic on ranges and byte arrays: a length clamp that picks one of
 * three measures, an unchecked region compare, and a bounds test that throws with the offending
 * values.
 */
package app.alert2;

import checks.Intrinsics;

public abstract class RangeUtils2 {
    /**
     * Example with start 2, end 10, position 5: the forward case returns 5 - 2 = 3, and the
     * reverse case returns 5 since 8 > 5. When start >= end, forward returns the non-positive end
     * - start and reverse returns 0.
     */
    public static final int clampLength(int position, int start, int end, boolean reverse) {
        if (start >= end) {
            if (reverse) {
                return 0;
            }
            return end - start;
        }
        if (reverse) {
            if (end - start > position) {
                return position;
            }
        } else if (start <= position) {
            return position - start;
        }
        if (reverse) {
            if (start <= position) {
                return position - start;
            }
        } else if (end - start > position) {
            return position;
        }
        if (reverse) {
            return end - start;
        }
        return 0;
    }

    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkBounds(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount catches either negative value in one test, and size - offset
        // < byteCount avoids overflowing offset + byteCount; size 10, offset 4, byteCount 7
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
