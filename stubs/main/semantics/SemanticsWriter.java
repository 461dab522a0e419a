// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public final class SemanticsWriter {
    private SemanticsWriter() {}

    /** receiver.contentDescription = description. */
    public static void setContentDescription(Object receiver, String description) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, description);
    }
}
