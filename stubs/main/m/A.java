// Stand-in for androidx.compose.animation.core.EasingKt (Jetpack Compose, not served here): a name the code gives it.
package m;

public final class A {
    private A() {}

    /** FastOutSlowInEasing. */
    public static final androidx.compose.animation.core.Easing b = androidx.compose.animation.core.AnimatableKt.FastOutSlowInEasing;
}
