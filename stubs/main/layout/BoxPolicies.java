// Stand-in for the row/column/box measure policies of androidx.compose.foundation.layout (Jetpack Compose, not served here): a name the code gives it.
package layout;

public class BoxPolicies {
    public static androidx.compose.foundation.layout.BoxMeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.LayoutsKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
