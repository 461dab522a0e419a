/*
 * Adapts a nearby check to SuspendBlock: both run methods end in one call that receives 10000L and
 * a block running a fresh NearbyCheckAction.
 */
package app.commune

import fr.ixnonex.alert.AlertMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alert.SuspendBlock

internal class DelayedNearbyCheck(
    private val api: AlertSettings,
    private val number: String,
    private val messaging: AlertMessagingService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    /**
     * The supplied scope is unused, and control passes to the parameterless run.
     */
    override suspend fun run(scope: CoroutineScope) { run() }

    suspend fun run(): Any? = d4.y_2.C(10000L) {
        NearbyCheckAction(api, number, messaging).run()
    }
}
