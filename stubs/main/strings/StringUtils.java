// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** take */
    public static String takeFirst(String text, int count) {
        return StringsKt.take(text, count);
    }
}
