// Stand-in for androidx.compose.material3.Typography (Jetpack Compose, not served here): a name the code gives it.
package D;

public class Typography extends app.ui.animation.Typography {
    public androidx.compose.ui.text.TextStyle bodySmall;
}
