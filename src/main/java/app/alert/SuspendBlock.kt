package app.alert

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that Java code builds as `new X(captured..., null)` and hands to launch or to
 * LaunchedEffect as a (CoroutineScope, Continuation) function: invoking it runs [run] in the
 * caller's continuation.
 */
abstract class SuspendBlock : T3.e_2, functions.SuspendFunction2 {
    abstract suspend fun run(scope: CoroutineScope)

    override fun f(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run(p1 as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
