package app.alert

import app.alert2.acceptTerms
import app.commune.AlertSettings
import app.commune.Upcoming
import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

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
    // Any exception except cancellation ends here; its message, or its description when it has none, reaches `error`.
    runCatching {
        val ver = version.version
        val gated = toggle.value
        acceptTerms(ver, config, gated)
    }.onFailure {
        if (it is CancellationException) throw it
        error.value = it.message ?: it.toString()
    }
}
