package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.stopSound
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Après 5 secondes, appelle [NotificationScreens.stopSound] avec les deux états.
 */
private suspend fun delayedNotifier(
    context: Context,
    notification: MutableState<*>,
    sound: MutableState<*>
) {
    // Cancelling within these five seconds means stopSound is never called.
    delay(5000)
    stopSound(context, notification, sound)
}

/** The coroutine body Java code launches (the reception page's 5-second sound test): runs [delayedNotifier]. */
class LevelPlaybackTask(
    private val context: Context,
    private val notification: MutableState<*>,
    private val sound: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = delayedNotifier(context, notification, sound)
}
