/*
 * Stops the night sound preview five seconds after this job starts; run delegates to invoke.
 */
package app.alert

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.delay
import app.alert2.SoundSettings

/** Stops the sound preview after five seconds. */
class DelayedCheckJob(
    private val context: Context,
    private val playing: G.b0_2<Boolean>,
    private val player: G.b0_2<MediaPlayer?>,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        // If the coroutine is cancelled during this wait, the preview is not stopped here.
        delay(5_000)
        SoundSettings.stopNightPreview(context, playing, player)
    }
}
