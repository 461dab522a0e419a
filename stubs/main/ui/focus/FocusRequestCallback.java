// Stand-in for the focus-search callback of androidx.compose.ui.platform.AndroidComposeView (Jetpack Compose, not served here): a name the code gives it.
package ui.focus;

public final class FocusRequestCallback implements functions.ActionFn1 {
    public final ui.focusing.FocusDirection direction;
    public final int kind;

    /** What a focus search does with the target it finds: asks it to take focus. */
    public FocusRequestCallback(ui.focusing.FocusDirection direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object target) {
        return target instanceof android.view.View && ((android.view.View) target).requestFocus();
    }
}
