package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.SoundSettings.stopAlertPreview
import kotlinx.coroutines.delay

suspend fun delayedSyncJob(context: Context, first: MutableState<Boolean>, second: MutableState<Boolean>) {
    delay(5000)
    // Runs after five seconds unless this job is cancelled first.
    stopAlertPreview(context, first as G.b0_2<*>, second as G.b0_2<*>)
}
