// Stand-in for Compose foundation's awaitEachGesture (ForEachGestureKt; not served here) under the name the code uses.
package app.alert2

import app.flow2.ScopeReceiver
import app.flow2.StoreReceiver
import app.flow2.awaitRetry

object k_2 {
    /** awaitEachGesture: runs [block] for one gesture after another on the scope's event stream until cancelled. */
    @JvmStatic
    suspend fun b(scope: l0.B, block: suspend StoreReceiver.() -> Unit) = awaitRetry(scope as ScopeReceiver, block)
}
