package app.alert

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ResetFlagJob(
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        // Flag goes false six seconds after launch, unless cancelled first.
        delay(6_000)
        flag.value = false
    }
}

/** The coroutine body Java code launches (the banner test's "in progress" flag): runs [ResetFlagJob]. */
class TestFlagJob(
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = ResetFlagJob(flag).run()
}
