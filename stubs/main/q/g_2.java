// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter (Jetpack Compose, not served here): a name the code gives it.
package q;

public class g_2 extends androidx.compose.foundation.interaction.HoverInteraction.Enter {}
