// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (Jetpack Compose, not served here): a name the code gives it.
package interaction;

public interface Press extends Interaction {}
