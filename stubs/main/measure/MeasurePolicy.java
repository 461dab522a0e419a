// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Jetpack Compose, not served here): a name the code gives it.
package measure;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {}
