// Stand-in for androidx.compose.ui.unit.TextUnitType (Jetpack Compose, not served here): a name the code gives it.
package M0;

public interface n_2 {}
