// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
