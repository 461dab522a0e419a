// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {}
