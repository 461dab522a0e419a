package widgets;

import app.alert2.TermsScreens;

/** Dialogs of the alert screen: "J'y vais" the first time asks for the code of conduct (TermsScreens.AcceptDialog). */
public final class Dialogs {
    private Dialogs() {
    }

    public static void GoConfirmDialog(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        TermsScreens.AcceptDialog(onConfirm, onDismiss, composer, changed);
    }
}
