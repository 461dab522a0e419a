package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import alert.PlayingSound
import app.alert2.stopTestSound
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Arrête le suivi d'alerte après un délai de cinq secondes.
private class DelayedNotifyJob(
    private val context: Context,
    private val container: MutableState<Job?>,
    private val message: MutableState<PlayingSound?>
) {
    suspend fun run() {
        // Tracking stops five seconds after launch; cancelling the job earlier leaves tracking
        // running.
        delay(5_000)
        stopTestSound(context, container, message)
    }
}

/** The coroutine body Java code launches (the checklist's 5-second siren test): runs [DelayedNotifyJob]. */
class PlaybackTask(
    private val context: Context,
    private val container: MutableState<Job?>,
    private val message: MutableState<PlayingSound?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = DelayedNotifyJob(context, container, message).run()
}
