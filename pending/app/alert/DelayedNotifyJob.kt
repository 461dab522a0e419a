package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.SettingsScreens
import kotlinx.coroutines.delay

// Arrête le suivi d'alerte après un délai de cinq secondes.
private class DelayedNotifyJob(
    private val context: Context,
    private val container: MutableState<Boolean>,
    private val message: MutableState<String?>
) {
    suspend fun run() {
        // Tracking stops five seconds after launch; cancelling the job earlier leaves tracking
        // running.
        delay(5_000)
        SettingsScreens.stopAlertTracking(context, container, message)
    }
}
