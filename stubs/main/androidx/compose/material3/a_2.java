// Stand-in for androidx.compose.material3.SwitchKt.Switch (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.material3;

public final class a_2 {
    private a_2() {}

    /** The switch thumb's animation specs: f while pressed (a snap), g otherwise (100 ms). */
    public static final androidx.compose.animation.core.TweenSpec<Float> f = new androidx.compose.animation.core.TweenSpec<>(0, 0, androidx.compose.animation.core.AnimatableKt.LinearEasing);
    public static final androidx.compose.animation.core.TweenSpec<Float> g = new androidx.compose.animation.core.TweenSpec<>(100, 0, androidx.compose.animation.core.AnimatableKt.FastOutSlowInEasing);

    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, Object thumbContent, boolean enabled, Object colors,
            Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, (kotlin.jvm.functions.Function1) onCheckedChange, modifier, (kotlin.jvm.functions.Function2) thumbContent, enabled, (SwitchColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, composer, changed, defaults);
    }
}
