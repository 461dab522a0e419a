// Stand-in for kotlin.jvm.internal.Intrinsics under the name the code uses: static methods that call the real ones.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
