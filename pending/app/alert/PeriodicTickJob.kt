package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun periodicTickJob(progress: MutableIntState) {
    while (true) {
        delay(2000)
        // Adds one every two seconds until the coroutine is cancelled.
        addToState(progress, 1)
    }
}
