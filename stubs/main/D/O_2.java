// Stand-in for androidx.compose.material3.ChipKt.FilterChip (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class O_2 {
    private O_2() {}

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
     * interactionSource) in the specialised form with no default mask: null = default, and enabled is the default.
     */
    @SuppressWarnings("unchecked")
    public static void a(boolean selected, Object onClick, Object label, androidx.compose.ui.Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            Object shape, Object colors, Object elevation, Object border, Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        int defaults = (modifier == null ? 8 : 0) | 16 | (leadingIcon == null ? 32 : 0) | (trailingIcon == null ? 64 : 0) | (shape == null ? 128 : 0)
                | (colors == null ? 256 : 0) | (elevation == null ? 512 : 0) | (border == null ? 1024 : 0) | (interactionSource == null ? 2048 : 0);
        androidx.compose.material3.DividerKt.FilterChip(selected, (kotlin.jvm.functions.Function0) onClick, (kotlin.jvm.functions.Function2) label, modifier, true, (kotlin.jvm.functions.Function2) leadingIcon, (kotlin.jvm.functions.Function2) trailingIcon,
                (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.SelectableChipColors) colors, (androidx.compose.material3.SelectableChipElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                composer, changed, changed1, defaults);
    }
}
