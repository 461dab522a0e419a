/*
 * When enabled, calls ProcheManager.refreshProcheOf, and SetupKeys2 wraps that call as the body of
 * a SuspendBlock.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun refreshMembers(httpClient: Context, repository: AlertSettings, enabled: Boolean) {
    // A false flag returns at once without touching ProcheManager.
    if (!enabled) return
    // Failures are swallowed, so the caller gets no signal of whether the refresh worked.
    runCatching { ProcheManager.refreshProcheOf(httpClient, repository) }
}

/** The coroutine body Java code launches: runs [refreshMembers]. */
class SetupKeys2(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val httpClient: Context,
    private val repository: AlertSettings,
    private val enabled: Boolean,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = refreshMembers(httpClient, repository, enabled)
}
