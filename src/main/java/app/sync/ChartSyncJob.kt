/*
 * Runs one gesture loop on the given pointer scope: it builds a PressHandler from scope, tileRepo
 * and session, a TapCallback on locationSource and a PressScope, then hands all of them to
 * TapPressLoop.
 */
package app.sync

import app.gesture.PressScope
import app.gesture.TapCallback
import app.gesture.TapPressLoop
import app.interaction.InteractionSink
import app.pointer.PointerScope
import app.runtime.StateHolder
import app.scopes.BoundScope
import kotlinx.coroutines.coroutineScope

class ChartSyncJob(
    private val scope: BoundScope,
    private val tileRepo: StateHolder,
    private val session: InteractionSink,
    private val locationSource: StateHolder,
) {
    suspend operator fun invoke(mapFormState: PointerScope) {
        val pressHandler = PressHandler(scope, tileRepo, session, null)
        val callback = TapCallback(locationSource, 2)
        val location = PressScope(mapFormState)
        // coroutineScope suspends until the loop and any children it starts have finished.
        coroutineScope(TapPressLoop(mapFormState, pressHandler, callback, location, null))
    }
}
