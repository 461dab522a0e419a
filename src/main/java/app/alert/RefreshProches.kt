/*
 * Runs ProcheManager.refreshProches only when enabled, and SetupKeys3 carries the arguments so the
 * call can run as a SuspendBlock body.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun refreshProches(httpClient: Context, repository: AlertSettings, enabled: Boolean) {
    // With enabled false nothing is fetched.
    if (!enabled) return
    // runCatching drops any exception, so a failed refresh ends quietly.
    runCatching { ProcheManager.refreshProches(httpClient, repository) }
}

/** The coroutine body Java code launches: runs [refreshProches]. */
class SetupKeys3(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val httpClient: Context,
    private val repository: AlertSettings,
    private val enabled: Boolean,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = refreshProches(httpClient, repository, enabled)
}
