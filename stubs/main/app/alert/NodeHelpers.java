// Stand-in for the key-hash update of androidx.compose.ui.node.ComposeUiNode (an outlined helper) (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public final class NodeHelpers {
    private NodeHelpers() {}

    /** Remembers the node's key hash and sets it on the node through [setter]. */
    @SuppressWarnings("unchecked")
    public static void updateKeyHash(int remembered, androidx.compose.runtime.Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
