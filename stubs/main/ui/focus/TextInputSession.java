// Stand-in for androidx.compose.ui.platform text input session (Jetpack Compose, not served here): a name the code gives it.
package ui.focus;

public final class TextInputSession {
    public final Object view;
    public final Object textInputService;
    public final Object scope;

    /** A text input session of a view (EditTexts do their own input under the stand-in). */
    public TextInputSession(Object view, Object textInputService, Object scope) {
        this.view = view;
        this.textInputService = textInputService;
        this.scope = scope;
    }
}
