package app.alert

import alert.AlertSounds2
import alert.PlayingSound
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Lets a sound test ring for 5 seconds, then stops the sound and clears the test's states. */
private suspend fun playForFiveSeconds(context: Context, job: MutableState<Job?>, sound: MutableState<PlayingSound?>) {
    delay(5_000L)
    AlertSounds2.stop(context, sound.value)
    sound.value = null
    job.value = null
}

/** The coroutine body of the setup checklist's 5-second siren test (SoundTestAction mode 0). */
class PlaybackTask(
    private val context: Context,
    private val job: MutableState<Job?>,
    private val sound: MutableState<PlayingSound?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = playForFiveSeconds(context, job, sound)
}

/** The coroutine body of the test screen's 5-second siren test (SoundTestAction mode 2). */
class TestPlaybackTask(
    private val context: Context,
    private val job: MutableState<Job?>,
    private val sound: MutableState<PlayingSound?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = playForFiveSeconds(context, job, sound)
}

/** The coroutine body of the level test that a second tap can stop (SoundTestAction's other modes). */
class LevelPlaybackTask(
    private val context: Context,
    private val job: MutableState<Job?>,
    private val sound: MutableState<PlayingSound?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = playForFiveSeconds(context, job, sound)
}
