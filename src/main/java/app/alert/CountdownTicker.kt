package app.alert

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Décompte : retire 1 à [countdown] chaque seconde tant qu'il est positif.
 */
private suspend fun countdownTicker(countdown: MutableIntState) {
    // Checked before each wait, so a start value of zero or less returns at once.
    while (countdown.intValue > 0) {
        delay(1000L)
        ComposeUtils.addToState(countdown, -1)
    }
}

/** The coroutine body Java code launches: runs [countdownTicker]. */
class CountdownTicker(
    private val countdown: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = countdownTicker(countdown)
}
