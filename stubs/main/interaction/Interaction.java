// Stand-in for androidx.compose.foundation.interaction.Interaction (Jetpack Compose, not served here): a name the code gives it.
package interaction;

public interface Interaction {}
