package app.alert

import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.update.Latest
import app.update.UpdateManager

private suspend fun loadConfig(
    session: AlertSettings,
    config: MutableState<Latest?>,
) {
    // Overwrites config with the result as is, null included.
    config.value = UpdateManager.fetchLatestVersion(session)
}
