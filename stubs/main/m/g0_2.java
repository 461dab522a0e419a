// Stand-in for androidx.compose.animation.core.InfiniteTransition (Jetpack Compose, not served here): a name the code gives it.
package m;

public class g0_2 {
    /** The transition's running-state holder. */
    public final java.util.List<Object> a = new java.util.ArrayList<>();

    /** Stops the transition: its animations are dropped (the stand-in runs none). */
    public void g() { a.clear(); }
}
