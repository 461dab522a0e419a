// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (Jetpack Compose, not served here): a name the code gives it.
package q;

public class l_2 extends androidx.compose.foundation.interaction.PressInteraction.Press {
    public l_2(long pressPosition) { super(pressPosition); }
}
