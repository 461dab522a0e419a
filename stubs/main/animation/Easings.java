// Stand-in for androidx.compose.animation.core.EasingKt.FastOutSlowInEasing (Jetpack Compose, not served here): a name the code gives it.
package animation;

public final class Easings {
    private Easings() {}

    public static final androidx.compose.animation.core.Easing fastOutSlowIn = androidx.compose.animation.core.AnimatableKt.FastOutSlowInEasing;
}
