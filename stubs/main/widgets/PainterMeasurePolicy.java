// Stand-in for the measure policy of androidx.compose.foundation.Image (a leaf node sized by its painter) under the
// name the code uses.
package widgets;

public final class PainterMeasurePolicy implements androidx.compose.ui.layout.AliasedMeasurePolicy {
    public static final PainterMeasurePolicy INSTANCE = new PainterMeasurePolicy();

    private PainterMeasurePolicy() {}
}
