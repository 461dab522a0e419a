/*
 * Fetches the latest version info through UpdateManager and stores it in a Compose state.
 * ConfigLoader is the coroutine body that does this on each run.
 */
package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.update.Latest
import app.update.UpdateManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun loadConfig(
    session: AlertSettings,
    config: MutableState<Latest?>,
) {
    // Overwrites any earlier value, including with null. Nothing is caught here, so a throw leaves
    // config unchanged.
    config.value = UpdateManager.fetchLatestVersion(session)
}

/** The coroutine body Java code launches: runs [loadConfig]. */
class ConfigLoader(
    private val session: AlertSettings,
    private val config: MutableState<Latest?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = loadConfig(session, config)
}
