// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (Jetpack Compose, not served here): a name the code gives it.
package layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {}
