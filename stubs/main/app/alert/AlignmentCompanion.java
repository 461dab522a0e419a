// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose, not served here): a name the code gives it.
package app.alert;

public class AlignmentCompanion {
    public static final androidx.compose.ui.BiasAlignment.Horizontal CENTER_HORIZONTALLY = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
}
