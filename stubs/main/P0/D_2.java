// Stand-in for the popup window view of androidx.compose.ui.window (PopupLayout) (Jetpack Compose, not served here): a name the code gives it.
package P0;

public class D_2 extends x_2 {
    /** The window manager the view is added to. */
    public android.view.WindowManager t;

    public D_2(android.content.Context context) {
        super(context);
        t = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
    }
}
