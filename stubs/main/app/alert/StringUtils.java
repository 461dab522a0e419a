// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package app.alert;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** indexOf(text, char, startIndex, ignoreCase) with R8's default mask (bit 1 startIndex, bit 2 ignoreCase) */
    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** take */
    public static String takeFirst(String text, int count) {
        return StringsKt.take(text, count);
    }
}
