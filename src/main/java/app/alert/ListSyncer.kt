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
    c: AlertSettings,
    input: MutableState<List<ProcheAlert>>,
    ctx: Context,
    id: MutableSet<String>,
) {
    while (true) {
        runCatching {
            input.value = ProcheManager.fetchAlerts(c)
            // Triggers run over the list just stored; one failing trigger does not stop the
            // others.
            input.value.forEach { runCatching { ProcheManager.handleIncomingAlert(ctx, c, it, id) } }
        }
        delay(15_000)
    }
}

/** The coroutine body Java code launches: runs [ListSyncer]. */
class ResultChecks(
    private val c: AlertSettings,
    private val input: MutableState<List<ProcheAlert>>,
    private val ctx: Context,
    private val id: MutableSet<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = ListSyncer(c, input, ctx, id)
}
