// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose, not served here): a name the code gives it.
package ui;

public class AlignmentCompanion {
    /**
     * CENTER is the one-axis CenterVertically, a Vertical alignment, not the two-axis
     * Alignment.Center that the library's Companion calls Center. In this stub the two-axis Center
     * is under boxAlignment.
     */
    public static final androidx.compose.ui.BiasAlignment.Vertical CENTER = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.BiasAlignment.Horizontal CENTER_HORIZONTALLY = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.BiasAlignment.Vertical CENTER_VERTICALLY = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.BiasAlignment.Vertical CenterVertically = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.BiasAlignment.Horizontal START = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment.Horizontal Start = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment.Horizontal start = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment.Vertical TOP = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.BiasAlignment boxAlignment = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.BiasAlignment.Vertical centerVertically = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.BiasAlignment.Horizontal centerHorizontally = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.BiasAlignment.Horizontal startHorizontally = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment.Horizontal columnAlignment = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment.Horizontal countedColumnAlignment = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
    public static final androidx.compose.ui.BiasAlignment.Vertical rowAlignment = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
}
