// Stand-in for kotlin.text.StringsKt under the name the code uses: static methods that call the real ones.
package c4;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    /** take */
    public static String G(String text, int count) {
        return StringsKt.take(text, count);
    }

    /** isBlank */
    public static boolean w(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** drop */
    public static String p(String text, int count) {
        return StringsKt.drop(text, count);
    }

    /** trim */
    public static CharSequence H(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains */
    public static boolean o(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** removePrefix */
    public static String z(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** chunked */
    public static java.util.List m(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }
}
