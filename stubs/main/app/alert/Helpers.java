// Stand-in for the key-hash update of androidx.compose.ui.node.ComposeUiNode (an outlined helper) and string templates (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public final class Helpers {
    private Helpers() {}

    /** Remembers the node's key hash and sets it on the node through [setter]. */
    @SuppressWarnings("unchecked")
    public static void setCompositeKeyHash(int remembered, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }

    public static String appendNumber(String prefix, int number) { return prefix + number; }

    public static String join3(Object a, Object b, Object c) { return "" + a + b + c; }

    /** prefix + value + suffix. */
    public static String surround(Object value, String prefix, String suffix) { return prefix + value + suffix; }
}
