// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package c4;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    /** startsWith */
    public static boolean j(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer k(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long l(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** endsWith */
    public static boolean d(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
