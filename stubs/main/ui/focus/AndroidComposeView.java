// Stand-in for androidx.compose.ui.platform.AndroidComposeView (Jetpack Compose, not served here): a name the code gives it.
package ui.focus;

public class AndroidComposeView extends android.widget.FrameLayout {
    /** The Compose focus owner (the stand-in keeps focus in Android views). */
    public final androidx.compose.ui.focus.FocusOwnerImpl focusOwner = new androidx.compose.ui.focus.FocusOwnerImpl();
    /** The text input service (fields are EditTexts under the stand-in). */
    public Object textInputService;

    public AndroidComposeView(android.content.Context context) { super(context); }

    /** The focused element's bounds: the focused Android view's, if any. */
    public ui.geometry.BoundsRect fetchFocusedRect() {
        android.view.View focused = findFocus();
        if (focused == null) return null;
        android.graphics.Rect r = new android.graphics.Rect();
        focused.getDrawingRect(r);
        offsetDescendantRectToMyCoords(focused, r);
        return new androidx.compose.ui.geometry.Rect(r.left, r.top, r.right, r.bottom);
    }
}
