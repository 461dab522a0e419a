package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager

suspend fun refreshMembers(httpClient: Context, repository: AlertSettings, enabled: Boolean) {
    if (!enabled) return
    // Failures are dropped silently; nothing is returned to the caller.
    runCatching { ProcheManager.refreshProcheOf(httpClient, repository) }
}
