// Stand-in for androidx.compose.animation.core.Animatable (Jetpack Compose, not served here): a name the code gives it.
package m;

public interface d_2 {
    /** The current value. */
    Object c();
}
