// Stand-in for androidx.compose.ui.text.input.VisualTransformation.None (Jetpack Compose, not served here): a name the code gives it.
package textinput;

public class NoVisualTransformation extends androidx.compose.ui.text.input.NoTransformation {}
