// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt.Popup (Jetpack Compose, not served here): a name the code gives it.
package popup;

public final class Popups {
    private Popups() {}

    /** Popup(positionProvider, content): shown in a dialog window by the stand-in. */
    @SuppressWarnings("unchecked")
    public static void Popup(PopupState state, androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Popup(null, null, (kotlin.jvm.functions.Function2) content, composer, 0, 3);
    }
}
