package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.stopListening
import kotlinx.coroutines.delay

private suspend fun delayedSync(
    context: Context,
    isRunning: MutableState<Boolean>,
    didSync: MutableState<Boolean>,
) {
    // Stops only after 5 s; cancelling the caller during the wait skips the stop.
    delay(5000)
    stopListening(context, isRunning, didSync)
}
