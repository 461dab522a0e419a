package alert

import app.alert.SuspendBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The setup wizard's effect: once the current step is granted ("C'est réglé" is shown), it moves on
 * to the next step after a moment.
 */
class PermissionCoroutine(
    private val granted: Boolean,
    private val step: G.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock(), functions.Callback2 {
    override fun f(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override suspend fun run(scope: CoroutineScope) {
        if (!granted) return
        delay(1_000)
        step.intValue += 1
    }
}
