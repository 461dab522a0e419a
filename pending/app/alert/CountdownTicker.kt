package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * Décompte : retire 1 à [countdown] chaque seconde tant qu'il est positif.
 */
private suspend fun countdownTicker(countdown: MutableIntState) {
    // Checked before each wait, so a start value of zero or less returns at once.
    while (countdown.intValue > 0) {
        delay(1000L)
        ComposeUtils.addToState(countdown, -1)
    }
}
