// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (Jetpack Compose, not served here): a name the code gives it.
package r;

public interface J_2 extends androidx.compose.ui.layout.MeasurePolicy {}
