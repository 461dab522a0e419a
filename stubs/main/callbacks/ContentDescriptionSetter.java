// Stand-in for the semantics lambda of androidx.compose.foundation.Image (content description) (Jetpack Compose, not served here): a name the code gives it.
package callbacks;

public final class ContentDescriptionSetter implements functions.ActionFn1 {
    private final String description;
    private final int role;

    /** The semantics block of an image: its description and role (5 = Image). */
    public ContentDescriptionSetter(String description, int role) {
        this.description = description;
        this.role = role;
    }

    @Override
    public Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver r = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(r, description);
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setRole(r, new androidx.compose.ui.semantics.Role(role));
        return kotlin.Unit.INSTANCE;
    }
}
