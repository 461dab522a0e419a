package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the referent and sharing screens (SettingsScreensKt.kt). */
object AppColors {
    val CardBackground = Color(0xFFF4F2EF)
    val Primary = Color(0xFF121212)
    val ErrorText = Color(0xFFC81E25)
    val Notice = Color(0xFF6B3A00)
}
