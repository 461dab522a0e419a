// Stand-in for the row/column/box measure policies of androidx.compose.foundation.layout (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface BoxPolicy extends androidx.compose.ui.layout.MeasurePolicy {
    static androidx.compose.foundation.layout.BoxMeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.LayoutsKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
