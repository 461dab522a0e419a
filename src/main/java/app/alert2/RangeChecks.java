/*
 * Ends outside 0..size throw IndexOutOfBoundsException before the order check, and reversed ends
 * throw IllegalArgumentException. Example: (2, 2, 5) passes, while (3, 1, 5) throws
 * IllegalArgumentException.
 */
package app.alert2;

import support.HashHelper;

public abstract class RangeChecks {
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            throw new IllegalArgumentException(HashHelper.buildMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }
}
