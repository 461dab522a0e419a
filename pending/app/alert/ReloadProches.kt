package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager

suspend fun reloadProches(httpClient: Context, repository: AlertSettings, enabled: Boolean) {
    if (!enabled) return
    // Errors are discarded; when disabled, no request is made at all.
    runCatching { ProcheManager.refreshProches(httpClient, repository) }
}
