// Stand-in for androidx.compose.ui.text.input.VisualTransformation.None (Jetpack Compose, not served here): a name the code gives it.
package G0;

public class u_2 extends androidx.compose.ui.text.input.NoTransformation {}
