package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import app.commune.ShareManager
import app.state.MutableState
import kotlinx.coroutines.delay

suspend fun pollProcheAlerts(
    repository: AlertSettings,
    stateOut: MutableState<List<ProcheAlert>>,
    appContext: Context,
    excludedIds: MutableSet<String>,
) {
    while (true) {
        // A failed fetch or trigger is swallowed, and the loop tries again after 15 seconds.
        runCatching {
            stateOut.value = ProcheManager.fetchAlerts(repository)
            // True as soon as one alert is still open.
            val open = stateOut.value.any { !it.closed }
            ShareManager.availableFlow.value = open
            // Every fetched alert is passed on, closed ones included, with excludedIds unchanged.
            // A failing trigger does not stop the others.
            stateOut.value.forEach {
                runCatching { ProcheManager.handleIncomingAlert(appContext, repository, it, excludedIds) }
            }
        }
        delay(15_000)
    }
}
