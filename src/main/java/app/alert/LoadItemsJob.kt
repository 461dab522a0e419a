/*
 * Fetches the proche list once through ProcheManager.refreshProches and stores it in itemsState.
 * LoadItemsJob wraps this as a SuspendBlock so Java code can launch it.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ProcheLink
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadItemsJob(context: Context, settings: AlertSettings, itemsState: MutableState<List<ProcheLink>>) {
    // Any failure is swallowed, so itemsState keeps its previous list.
    runCatching { itemsState.value = ProcheManager.refreshProches(context, settings) }
}

/** The coroutine body Java code launches: runs [loadItemsJob]. */
class LoadItemsJob(
    private val itemsState: MutableState<List<ProcheLink>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val settings: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = loadItemsJob(context, settings, itemsState)
}
