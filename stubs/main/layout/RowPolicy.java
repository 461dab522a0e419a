// Stand-in for the row/column/box measure policies of androidx.compose.foundation.layout (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface RowPolicy extends androidx.compose.ui.layout.MeasurePolicy {
    static androidx.compose.foundation.layout.RowMeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.LayoutsKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
