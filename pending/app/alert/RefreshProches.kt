package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager

suspend fun refreshProches(httpClient: Context, repository: AlertSettings, enabled: Boolean) {
    if (!enabled) return
    // Any error is swallowed, so a failed refresh leaves no trace.
    runCatching { ProcheManager.refreshProches(httpClient, repository) }
}
