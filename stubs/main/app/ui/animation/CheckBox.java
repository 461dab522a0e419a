// Stand-in for androidx.compose.material3.CheckboxKt.Checkbox (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class CheckBox {
    private CheckBox() {}

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) without the modifier (the mask still counts it). */
    @SuppressWarnings("unchecked")
    public static void checkbox(boolean checked, Object onChange, boolean enabled, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.SwitchKt.Checkbox(checked, (kotlin.jvm.functions.Function1) onChange, null, enabled, (androidx.compose.material3.CheckboxColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, composer, changed, defaults | 4);
    }
}
