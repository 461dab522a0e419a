// Stand-in for androidx.compose.material3.RadioButtonKt.RadioButton (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class L0_2 {
    private L0_2() {}

    /** RadioButton(checked, onChange) in a specialised form with no modifier: the other arguments are the defaults. */
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onChange, boolean enabled, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.SwitchKt.RadioButton(checked, (kotlin.jvm.functions.Function0) onChange, null, true, null, null, composer, changed, 60);
    }
}
