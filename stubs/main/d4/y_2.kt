// Stand-in for kotlinx.coroutines.BuildersKt under the name the code uses (t = launch with R8's default mask, its job as d4.Z_2; C = withTimeoutOrNull): calls the real ones.
package d4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

object y_2 {
    /** launch(scope, context, start, block); mask bit 0 leaves the context, bit 1 the start to their defaults. */
    @JvmStatic
    fun t(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Z_2 =
        Z_2(scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        ))

    /** withTimeoutOrNull(timeMillis, block) */
    @JvmStatic
    suspend fun C(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? = withTimeoutOrNull(timeMillis, block)
}
