// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus (Jetpack Compose, not served here): a name the code gives it.
package q;

public class d_2 extends androidx.compose.foundation.interaction.FocusInteraction.Focus {}
