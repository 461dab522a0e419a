// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose, not served here): a name the code gives it.
package ui;

public class Alignments {
    public static final androidx.compose.ui.BiasAlignment.Horizontal CENTER_HORIZONTALLY = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.BiasAlignment.Vertical CENTER_VERTICALLY = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.BiasAlignment.Horizontal START = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment TOP_START = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.BiasAlignment topStart = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.BiasAlignment defaultAlignment = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.Center;
}
