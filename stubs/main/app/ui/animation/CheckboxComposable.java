// Stand-in for androidx.compose.material3.CheckboxKt.Checkbox (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class CheckboxComposable {
    private CheckboxComposable() {}

    /** Checkbox(checked, onChange) in a specialised form with no modifier: the other arguments are the defaults. */
    @SuppressWarnings("unchecked")
    public static void show(boolean checked, Object onChange, boolean enabled, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.SwitchKt.Checkbox(checked, (kotlin.jvm.functions.Function1) onChange, null, true, null, null, composer, changed, 60);
    }
}
