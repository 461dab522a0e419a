package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Poll 15 s de la liste des alertes, puis déclenchement de chaque alerte.
 * Les erreurs sont ignorées.
 */
internal suspend fun ListSyncer(
    settings: AlertSettings,
    alerts: MutableState<List<ProcheAlert>>,
    context: Context,
    notified: MutableSet<String>,
) {
    while (true) {
        runCatching {
            alerts.value = ProcheManager.fetchAlerts(settings)
            // Triggers run over the list just stored; one failing trigger does not stop the
            // others.
            alerts.value.forEach { runCatching { ProcheManager.handleIncomingAlert(context, settings, it, notified) } }
        }
        delay(15_000)
    }
}

/** The coroutine body Java code launches: runs [ListSyncer]. */
class ListSyncer(
    private val settings: AlertSettings,
    private val alerts: MutableState<List<ProcheAlert>>,
    private val context: Context,
    private val notified: MutableSet<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = ListSyncer(settings, alerts, context, notified)
}
