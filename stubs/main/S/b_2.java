// Stand-in for androidx.compose.ui.Alignment.Companion (Jetpack Compose, not served here): a name the code gives it.
package S;

public class b_2 {
    public static final androidx.compose.ui.BiasAlignment g = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.TopStart;
    public static final androidx.compose.ui.BiasAlignment k = (androidx.compose.ui.BiasAlignment) androidx.compose.ui.Alignment.Center;
    public static final androidx.compose.ui.BiasAlignment.Vertical p = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.Top;
    public static final androidx.compose.ui.BiasAlignment.Vertical q = (androidx.compose.ui.BiasAlignment.Vertical) androidx.compose.ui.Alignment.CenterVertically;
    public static final androidx.compose.ui.BiasAlignment.Horizontal r = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Start;
    public static final androidx.compose.ui.BiasAlignment.Horizontal s = (androidx.compose.ui.BiasAlignment.Horizontal) androidx.compose.ui.Alignment.CenterHorizontally;
}
