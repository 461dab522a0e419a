package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * Incrémente [progress] toutes les secondes, sans fin.
 */
private suspend fun progressTicker(progress: MutableIntState) {
    // Runs until cancelled; the first increment comes one second after start.
    while (true) {
        delay(1000L)
        ComposeUtils.addToState(progress, 1)
    }
}
