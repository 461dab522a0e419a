/*
 * Handles confirmation of a text entry: f hides the dialog by writing false to dialogVisible,
 * stores the entered text in nameState, then passes refreshCounter and 1 to
 * ComposeUtils.incrementState.
 */
package app.alert;

public final class NameInputConfirm implements T3.e_2 {
    public final G.b0_2 dialogVisible;
    public final G.b0_2 nameState;
    public final G.f0_2 refreshCounter;

    public NameInputConfirm(G.b0_2 dialogVisible, G.b0_2 nameState, G.f0_2 refreshCounter) {
        this.dialogVisible = dialogVisible;
        this.nameState = nameState;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object f(Object flagArg, Object textArg) {
        ((Boolean) flagArg).booleanValue();
        // The first argument is only unboxed; its value never changes what happens.
        String text = (String) textArg;
        U3.i_2.e(text, "text");
        this.dialogVisible.setValue(Boolean.FALSE);
        this.nameState.setValue(text);
        ComposeUtils.incrementState(this.refreshCounter, 1);
        return G3.p_2.a;
    }
}
