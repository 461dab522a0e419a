// Stand-in for androidx.compose.material3 AlertDialog, buttons, Card and CardDefaults (Jetpack Compose, not served here): a name the code gives it.
package app.ui.animation;

public final class AlertDialog {
    private AlertDialog() {}

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("unchecked")
    public static void TextButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("unchecked")
    public static void textButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("unchecked")
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, border, colors, elevation, contentPadding, interactionSource, content): the code passes the border fifth (default bits 4, 5, 6 are Button's 6, 4, 5). */
    @SuppressWarnings("unchecked")
    public static void Button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object border, Object colors, Object elevation,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Only bits 4 to 6 are moved: bit 4 (the border, passed fifth here) goes to Button's bit
        // 6, and bits 5 and 6 shift down to 4 and 5. So defaults 0x10 reaches Button as 0x40 and
        // 0x60 as 0x30, while every other bit passes through unchanged.
        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed,
                defaults & ~0x70 | (defaults & 0x10) << 2 | (defaults & 0x60) >> 1);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("unchecked")
    public static void OutlinedButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @SuppressWarnings("unchecked")
    public static void content(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick, modifier, enabled, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.ButtonColors) colors,
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    @SuppressWarnings("unchecked")
    public static void dialog(Object onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.material3.AndroidAlertDialog_androidKt.AlertDialog((kotlin.jvm.functions.Function0) onDismissRequest, (kotlin.jvm.functions.Function2) confirmButton, modifier, (kotlin.jvm.functions.Function2) dismissButton,
                (kotlin.jvm.functions.Function2) icon, (kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) text, (androidx.compose.ui.graphics.Shape) shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, (androidx.compose.ui.window.DialogProperties) properties,
                composer, changed, changed1, defaults);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
    @SuppressWarnings("unchecked")
    public static void show(Object onDismissRequest, Object confirmButton, androidx.compose.ui.Modifier modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.material3.AndroidAlertDialog_androidKt.AlertDialog((kotlin.jvm.functions.Function0) onDismissRequest, (kotlin.jvm.functions.Function2) confirmButton, modifier, (kotlin.jvm.functions.Function2) dismissButton,
                (kotlin.jvm.functions.Function2) icon, (kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) text, (androidx.compose.ui.graphics.Shape) shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, (androidx.compose.ui.window.DialogProperties) properties,
                composer, changed, changed1, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content) in the form with no default mask: null = default. */
    @SuppressWarnings("unchecked")
    public static void container(androidx.compose.ui.Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        // Card's compiled form takes its default mask from the caller, but this form builds the
        // mask from nulls instead: a null modifier and border give 1 | 16 = 17, and those two take
        // Card's defaults. A null content is not part of the mask.
        int defaults = (modifier == null ? 1 : 0) | (shape == null ? 2 : 0) | (colors == null ? 4 : 0) | (elevation == null ? 8 : 0)
                | (border == null ? 16 : 0);
        androidx.compose.material3.CardKt.Card(modifier, (androidx.compose.ui.graphics.Shape) shape, (androidx.compose.material3.CardColors) colors, (androidx.compose.material3.CardElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor). */
    public static androidx.compose.material3.CardColors rememberAlignment(long containerColor, androidx.compose.runtime.Composer composer, int changed) {
        // Only containerColor is taken. The default mask 14 (bits 1 to 3) makes cardColors ignore
        // the three 0L colors and use its own. changed & 14 keeps just the change bits of the
        // first argument.
        return androidx.compose.material3.CardDefaults.INSTANCE.cardColors(containerColor, 0L, 0L, 0L, composer, changed & 14, 14);
    }
}
