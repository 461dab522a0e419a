// Stand-in for the row/column/box measure policies of androidx.compose.foundation.layout (Jetpack Compose, not served here): a name the code gives it.
package layout;

/**
 * All three methods ignore composer and changed, so the policy is not remembered in the
 * composition, unlike Compose's rememberColumnMeasurePolicy, which remembers it keyed on its
 * arguments.
 */
public class ColumnPolicyFactory {
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.LayoutsKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy create(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.LayoutsKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy rememberColumnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.LayoutsKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
