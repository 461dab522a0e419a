// Stand-in for Jetpack Compose Material 3 (not served here): colour scheme, typography and their locals.
@file:JvmName("ThemeKt")
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The theme's colours (the library's baseline light scheme); the parents carry the code's names. */
class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val secondary: Color = Color(0xFF625B71),
    val secondaryContainer: Color = Color(0xFFE8DEF8),
    val tertiaryContainer: Color = Color(0xFFFFD8E4),
    val background: Color = Color(0xFFFEF7FF),
    val onBackground: Color = Color(0xFF1D1B20),
    val surface: Color = Color(0xFFFEF7FF),
    val onSurface: Color = Color(0xFF1D1B20),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val error: Color = Color(0xFFB3261E),
    val outline: Color = Color(0xFF79747E),
) : app.ui.animation.ThemeColors() {
    init {
        h = secondaryContainer.value.toLong()
        l = tertiaryContainer.value.toLong()
        p = surface.value.toLong()
        w = error.value.toLong()
        textColor = onSurface.value.toLong()
    }
}

/**
 * Takes no arguments, unlike Material 3, whose lightColorScheme has an optional parameter for each
 * colour role; this ColorScheme also holds only twelve of those roles.
 */
fun lightColorScheme(): ColorScheme = ColorScheme()

/** The theme's text styles (the library's baseline sizes); the parents carry the code's names. */
class Typography(
    val displayLarge: TextStyle = style(57, 400),
    val displayMedium: TextStyle = style(45, 400),
    val displaySmall: TextStyle = style(36, 400),
    val headlineLarge: TextStyle = style(32, 400),
    val headlineMedium: TextStyle = style(28, 400),
    val headlineSmall: TextStyle = style(24, 400),
    val titleLarge: TextStyle = style(22, 400),
    val titleMedium: TextStyle = style(16, 500),
    val titleSmall: TextStyle = style(14, 500),
    val bodyLarge: TextStyle = style(16, 400),
    val bodyMedium: TextStyle = style(14, 400),
    val bodySmall: TextStyle = style(12, 400),
    val labelLarge: TextStyle = style(14, 500),
    val labelMedium: TextStyle = style(12, 500),
    val labelSmall: TextStyle = style(11, 500),
) : D.Typography() {
    init {
        f = headlineSmall; h = titleMedium; i = titleSmall; j = bodyLarge; l = bodySmall; o = labelSmall
        body = bodyLarge; bodyStyle = bodyMedium; captionStyle = bodySmall; heading = titleLarge
        mainStyle = bodyLarge; noteStyle = bodySmall
        (this as app.ui.animation.Typography).titleMedium = titleMedium
        (this as app.ui.animation.Typography).bodySmall = bodySmall
        (this as D.Typography).bodySmall = bodySmall
    }
}

/**
 * Sets only font size and weight, while Material 3's baseline text styles also carry a line
 * height, letter spacing and font family.
 */
private fun style(size: Int, weight: Int) = TextStyle(fontSize = size.sp, fontWeight = FontWeight(weight))

@JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme() }
@JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
@JvmField val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color(0xFF000000) }
@JvmField val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }

/** Gives [content] a content colour and the current text style merged with [textStyle]. */
@androidx.compose.runtime.Composable
@JvmName("ProvideContentColorTextStyle")
fun ProvideContentColorTextStyle(contentColor: Color, textStyle: TextStyle, content: @androidx.compose.runtime.Composable () -> Unit) {
    val merged = LocalTextStyle.current.merge(textStyle)
    androidx.compose.runtime.CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides merged, content = content)
}
