// Restart block (the Compose compiler makes one per restartable composable) of widget.AlertWidgetUi.StateContent (the library's
// ContextMenu): reruns it with the captured arguments (kind 0: closed, 1: open; both rerun alike).
package o;

public final class a_2 implements functions.Function2 {
    private final ResultState state;
    private final T3.a_2 onDismiss;
    private final S.o_2 modifier;
    private final ui.focus.n1_2 builder;
    private final int changed;

    public a_2(ResultState state, T3.a_2 onDismiss, androidx.compose.ui.Modifier modifier, ui.focus.n1_2 builder, int changed, int kind) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.modifier = (S.o_2) modifier;
        this.builder = builder;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        widget.AlertWidgetUi.StateContent(state, onDismiss, modifier, builder, (G.o_2) composer, G.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
