/*
 * Reports the device status, then clears the flag and adds one to stateFlow, in that order.
 * run(scope) ignores the scope.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import devicestatus.DeviceStatusReporter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Envoie le statut de l'appareil, puis réinitialise l'indicateur et incrémente le compteur.
class StopServiceJob(
    private val flag: MutableState<Boolean>,
    private val stateFlow: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { run() }

    suspend fun run() {
        // No try/finally guards this call, so if sending throws, the flag and the counter stay
        // unchanged.
        DeviceStatusReporter.sendDeviceStatus(context)
        flag.value = false
        stateFlow.addToState(1)
    }
}
