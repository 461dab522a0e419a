// Stand-in for the popup/dialog content view of androidx.compose.ui.window (PopupLayout) (Jetpack Compose, not served here): a name the code gives it.
package P0;

public class x_2 extends android.widget.FrameLayout {
    /** The composition shown in this window (disposed with it). */
    public s0.o1_2 i;

    public x_2(android.content.Context context) { super(context); }
}
