package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.openAppLink
import app.commune.AlertSettings

private class LogoutJob(
    private val context: Context,
    private val config: AlertSettings,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        // Flag is cleared even if opening the link throws or the job is cancelled.
        try {
            openAppLink(context, config)
        } finally {
            flag.value = false
        }
    }
}
