package app.alert

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Met à jour l'horloge affichée toutes les secondes.
internal class ClockTickJob(
    private val clock: MutableState<Long>
) {
    suspend fun run() {
        // Runs until the coroutine is cancelled; delay is the cancellation point.
        while (true) {
            clock.value = System.currentTimeMillis()
            delay(1_000)
        }
    }
}
