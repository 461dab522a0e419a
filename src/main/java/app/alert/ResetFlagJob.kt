package app.alert

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class ResetFlagJob(
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        // Flag goes false six seconds after launch, unless cancelled first.
        delay(6_000)
        flag.value = false
    }
}
