// Stand-in for androidx.compose.material3's theme locals (Jetpack Compose, not served here): names the code gives them.
package app.ui.animation

import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalTypography (material3). */
val LocalTypography: ProvidableCompositionLocal<androidx.compose.material3.Typography>
    get() = androidx.compose.material3.LocalTypography

/** LocalColorScheme (material3). */
val LocalThemeColors: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme>
    get() = androidx.compose.material3.LocalColorScheme
