// Stand-in for androidx.compose.ui.graphics.ColorFilter (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public class TintFilter extends androidx.compose.ui.graphics.ColorFilter {}
