// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt.Dialog (Jetpack Compose, not served here): a name the code gives it.
package app.alert2;

public final class DialogHost {
    private DialogHost() {}

    /** Dialog(onDismissRequest, properties, content). */
    @SuppressWarnings("unchecked")
    public static void show(Object onDismissRequest, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) onDismissRequest,
                (androidx.compose.ui.window.DialogProperties) properties, (kotlin.jvm.functions.Function2) content, composer, changed, 0);
    }
}
