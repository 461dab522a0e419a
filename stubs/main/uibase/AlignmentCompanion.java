// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose, not served here): a name the code gives it.
package uibase;

public class AlignmentCompanion {
    public static final androidx.compose.ui.BiasAlignment.Horizontal start = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment center = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.BiasAlignment.Horizontal centerHorizontally = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.BiasAlignment.Vertical centerVertically = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
}
