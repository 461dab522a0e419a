// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start (Jetpack Compose, not served here): a name the code gives it.
package interaction;

public interface DragStart extends Interaction {}
