// Stand-in for the dialog wrapper of androidx.compose.ui.window (DialogWrapper) (Jetpack Compose, not served here): a name the code gives it.
package P0;

public class A extends android.app.Dialog {
    /** The dialog's content view. */
    public x_2 m_3;

    public A(android.content.Context context) {
        super(context);
        m_3 = new x_2(context);
        setContentView(m_3);
    }
}
