// Restart block (the Compose compiler makes one per restartable composable) of widget.AlertWidgetUi.ContentLayout (the library's
// ContextMenuArea): reruns it with the captured arguments.
package D;

public final class F_2 implements functions.Function2 {
    private final o.ResultState state;
    private final T3.a_2 onDismiss;
    private final ui.focus.n1_2 builder;
    private final S.o_2 modifier;
    private final boolean enabled;
    private final O.a_2 content;
    private final int changed;

    public F_2(o.ResultState state, T3.a_2 onDismiss, ui.focus.n1_2 builder, S.o_2 modifier, boolean enabled, O.a_2 content, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.builder = builder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        widget.AlertWidgetUi.ContentLayout(state, onDismiss, builder, modifier, enabled, content, (G.o_2) composer, G.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
