// Stand-in for kotlin.jvm.internal.Intrinsics under the name the code uses: static methods that call the real ones.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Pre {
    private Pre() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
