// Stand-in for the restart block of androidx.compose.foundation.Image under the name the code uses: recomposes the
// painter box with the arguments it was first called with.
package widgets;

public final class PainterBoxRestart implements functions.Function2 {
    private final painting.ImagePainter painter;
    private final String contentDescription;
    private final ui.UiModifier modifier;
    private final ui.LayoutAlignment alignment;
    private final scaling.ScaleMode contentScale;
    private final float alpha;
    private final graphics.TintFilter colorFilter;
    private final int changed;
    private final int defaultsChanged;

    public PainterBoxRestart(painting.ImagePainter painter, String contentDescription, ui.UiModifier modifier, ui.LayoutAlignment alignment,
                             scaling.ScaleMode contentScale, float alpha, graphics.TintFilter colorFilter, int changed, int defaultsChanged) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public kotlin.Unit invoke(Object composer, Object force) {
        app.net.ImageComposablesKt.PainterBox(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                (runtime.CompositionRecorder) composer, runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
        return kotlin.Unit.INSTANCE;
    }
}
