package app.alert

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import devicestatus.DeviceStatusReporter

// Envoie le statut de l'appareil, puis réinitialise l'indicateur et incrémente le compteur.
private class StopServiceJob(
    private val context: Context,
    private val flag: MutableState<Boolean>,
    private val stateFlow: MutableIntState,
) {
    suspend fun run() {
        DeviceStatusReporter.sendDeviceStatus(context)
        // Reset and count happen only after the status call returns; if it throws, neither runs.
        flag.value = false
        stateFlow.addToState(1)
    }
}
