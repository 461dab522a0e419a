/*
 * Refreshes the member list from ProcheManager into the given state, for direct calls or through
 * the launchable LoadAlertList wrapper.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager
import app.commune.ProcheOf
import G.b0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAlertList(alerts: b0_2<List<ProcheOf>>, context: Context, authStore: AlertSettings) {
    // Any failure is swallowed and alerts keeps its previous list.
    kotlin.runCatching {
        val list = ProcheManager.refreshProcheOf(context, authStore)
        alerts.value = list
    }
}

/** The coroutine body Java code launches: runs [loadAlertList]. */
class LoadAlertList(
    private val alerts: b0_2<List<ProcheOf>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val authStore: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = loadAlertList(alerts, context, authStore)
}
