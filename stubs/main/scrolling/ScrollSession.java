// Stand-in for androidx.compose.foundation.gestures.ScrollableNode (its scrolling logic) (Jetpack Compose, not served here): a name the code gives it.
package scrolling;

public class ScrollSession {
    public final ScrollLogic logic;

    public ScrollSession(ScrollLogic logic) { this.logic = logic; }
}
