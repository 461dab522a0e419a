package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private class PollingJob(
    private val pollCounter: MutableIntState
) {
    suspend fun run() {
        // First increment after one second, then once per second until cancelled.
        while (true) {
            delay(1_000)
            pollCounter.addToState(1)
        }
    }
}
