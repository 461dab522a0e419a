// Stand-in for androidx.compose.animation.core.TweenSpec (Jetpack Compose, not served here): a name the code gives it.
package animation;

public class TweenSpec<T> extends androidx.compose.animation.core.TweenSpec<T> {
    /** TweenSpec(durationMillis, easing) with the default mask for the delay. */
    public TweenSpec(int durationMillis, androidx.compose.animation.core.Easing easing, int mask) { super(durationMillis, 0, easing); }
}
