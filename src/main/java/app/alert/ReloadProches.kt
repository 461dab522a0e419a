/*
 * Gated wrapper around ProcheManager.refreshProches, run as the body of SetupKeys4. It makes the
 * same call that refreshProches makes.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reloadProches(httpClient: Context, repository: AlertSettings, enabled: Boolean) {
    // The call happens only when the enabled flag is true.
    if (!enabled) return
    // Errors are caught and discarded, and the caller sees nothing.
    runCatching { ProcheManager.refreshProches(httpClient, repository) }
}

/** The coroutine body Java code launches: runs [reloadProches]. */
class SetupKeys4(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val httpClient: Context,
    private val repository: AlertSettings,
    private val enabled: Boolean,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = reloadProches(httpClient, repository, enabled)
}
