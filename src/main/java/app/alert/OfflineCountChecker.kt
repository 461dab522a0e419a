/*
 * Refreshes the pending commune card through CommuneSync when the background sync counter is
 * positive. OfflineCountChecker is the coroutine body; note that its constructor takes context
 * after the continuation.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun checkOfflineCount(
    pendingCard: MutableState<CommuneCard?>,
    backgroundSync: MutableIntState,
    context: Context,
) {
    // At zero or below nothing happens and pendingCard keeps its value. Otherwise pendingCard is
    // replaced by refreshCard's result.
    if (backgroundSync.intValue > 0) pendingCard.value = CommuneSync.refreshCard(context, false)
}

/** The coroutine body Java code launches: runs [checkOfflineCount]. */
class OfflineCountChecker(
    private val pendingCard: MutableState<CommuneCard?>,
    private val backgroundSync: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = checkOfflineCount(pendingCard, backgroundSync, context)
}
