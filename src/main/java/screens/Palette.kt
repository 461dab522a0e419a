package screens

import androidx.compose.ui.graphics.Color

/** Colours of the Kotlin screens (SettingsScreens.kt), from the app's palette (app.alert.PaletteColors). */
object Palette {
    /** Background of the alert screens and banners, under white text. */
    val alertBackground = Color(0xFFB8141B)
    /** Secondary text on [alertBackground]. */
    val onAlert = Color(0xFFFDE3E4)
    val danger = Color(0xFFC81E25)
    val muted = Color(0xFF5A5550)
    /** Dark fill of the main buttons and the text on white buttons. */
    val primary = Color(0xFF121212)
    /** The SOS and call-to-action red. */
    val accent = Color(0xFFE3242B)
    val soft = Color(0xFF6B6560)
    val surface = Color(0xFFF4F2EF)
    val card = Color(0xFFF4F2EF)
    val success = Color(0xFF1E7A46)
}
