// Stand-in for androidx.compose.foundation.interaction.HoverInteraction.Enter (Jetpack Compose, not served here): a name the code gives it.
package interaction;

public interface HoverEnter extends Interaction {}
