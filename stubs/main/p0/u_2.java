// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Jetpack Compose, not served here): a name the code gives it.
package p0;

public interface u_2 extends androidx.compose.ui.layout.MeasurePolicy {}
