package app.alert

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun waitWhileCountdown(counter: MutableIntState, waitingLive: MutableState<Boolean?>) {
    // One decrement per second, so a counter of 3 waits about 3 seconds.
    while (counter.intValue > 0) {
        kotlinx.coroutines.delay(1_000)
        counter.addToState(-1)
    }
    // This is reset even when the counter starts at zero.
    waitingLive.value = null
}
