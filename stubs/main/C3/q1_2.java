// Stand-in for Jetpack Compose's runtime: outlined helpers under a shortened name (key-hash update, string concatenation).
package C3;

public final class q1_2 {
    private q1_2() {}

    public static void q(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        app.alert.CompositionHelpers.applyKeyHash(hash, composer, value, block);
    }

    /** first + second */
    public static String f(Object first, String second) {
        return first + second;
    }
}
