// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {}

    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.LayoutsKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }

    /**
     * The composer and changed are ignored, so nothing is remembered and each call builds a new
     * policy, unlike the real Compose function, which caches it.
     */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy rememberColumnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.LayoutsKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
