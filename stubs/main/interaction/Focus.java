// Stand-in for androidx.compose.foundation.interaction.FocusInteraction.Focus (Jetpack Compose, not served here): a name the code gives it.
package interaction;

public interface Focus extends Interaction {}
