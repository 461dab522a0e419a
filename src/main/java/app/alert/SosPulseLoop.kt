package app.alert

import android.media.ToneGenerator
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.MutableState
import animation.PulseAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Boucle SOS : à chaque impulsion, joue un bip (si [active]), fait vibrer l'appareil et lance
 * l'animation [impulsePhase]. Les impulsions sont calées sur une horloge fixe de 545 ms.
 */
private suspend fun CoroutineScope.sosPulseLoop(
    tone: ToneGenerator?,
    active: MutableState<Boolean>,
    vibrator: Vibrator?,
    impulsePhase: PulseAnimation
) {
    // Pulses are timed from a fixed base, not from the previous pulse, so lateness never
    // accumulates: pulse 3 is due at base + 1635 ms.
    val interval = 545L
    val baseTime = SystemClock.elapsedRealtime()
    var index = 0L
    while (true) {
        if (active.value) {
            tone?.startTone(ToneGenerator.TONE_PROP_BEEP, 60)
        }
        // Any vibration failure is swallowed so beeps and animation keep going.
        try {
            vibrator?.vibrate(VibrationEffect.createOneShot(40, VibrationEffect.DEFAULT_AMPLITUDE))
        } catch (e: Throwable) {}
        // Runs as a child coroutine so the loop is not held up; 20 steps of 20 ms take about 400
        // ms, under one 545 ms interval.
        launch {
            impulsePhase.value = 0f
            for (i in 1..20) {
                delay(20)
                impulsePhase.value = i / 20f
            }
            impulsePhase.value = 0f
        }
        index += 1
        val nextCall = baseTime + index * interval
        // A late pulse gets a zero wait and fires at once instead of being skipped.
        val sleep = (nextCall - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        delay(sleep)
    }
}

/** The coroutine body Java code launches: runs [sosPulseLoop]. */
class SosPulseLoop(
    private val tone: ToneGenerator?,
    private val active: MutableState<Boolean>,
    private val vibrator: Vibrator?,
    private val impulsePhase: PulseAnimation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = scope.sosPulseLoop(tone, active, vibrator, impulsePhase)
}
