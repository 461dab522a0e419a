// Stand-in for the ScrollState factory of androidx.compose.foundation.rememberScrollState (Jetpack Compose, not served here): a name the code gives it.
package widgets;

public final class ScrollStateFactory implements functions.Callback {
    private final int initial;

    /** The init lambda of a remembered ScrollState. */
    public ScrollStateFactory(int initial) { this.initial = initial; }

    @Override
    public Object invoke() { return new androidx.compose.foundation.ScrollState(initial); }
}
