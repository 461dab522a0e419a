package app.alert

import app.alert2.acceptTerms
import app.commune.AlertSettings
import app.commune.Upcoming
import androidx.compose.runtime.MutableState

/**
 * Sauvegarde des termes. En cas d'échec, le message de l'erreur est publié
 * dans `error`.
 */
internal suspend fun FlagSaver(
    config: AlertSettings,
    version: Upcoming,
    toggle: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // Any exception ends here; only its message, which may be null, reaches `error`.
    runCatching {
        val ver = version.version
        val gated = toggle.value
        acceptTerms(ver, config, gated)
    }.onFailure {
        error.value = it.message
    }
}
