package app.alert

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ProcheManager
import devicestatus.DeviceStatusReporter
import fr.ixnonex.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Abonne l'appareil aux alertes selon le mode choisi ("proche" ou non). En cas d'échec, un
 * message d'erreur est affiché dans [topicError]. Le statut d'appareil est ensuite envoyé,
 * puis [subscriptionsReady] est incrémenté.
 */
private suspend fun proximityAlertLoader(
    context: Context,
    prefs: AlertSettings,
    app: Application,
    topicError: MutableState<String?>,
    subscriptionsReady: MutableIntState
) {
    // Any throw here skips the remaining calls, so a failed first step also skips subscribeDevice.
    val result = runCatching {
        if (prefs.status == "proche") {
            ProcheManager.subscribeProcheTopics(app, prefs)
        } else {
            App.topicSubscriber.updateTopics(app, prefs)
        }
        App.topicSubscriber.subscribeDevice(app, prefs)
    }
    // Only the fact of failure is shown; the exception itself is discarded.
    if (result.isFailure) {
        topicError.value = "Connexion aux alertes impossible pour le moment. Vérifiez la connexion puis réessayez."
    }
    // The status report and the counter increment happen whether or not subscription succeeded.
    DeviceStatusReporter.sendDeviceStatus(context)
    ComposeUtils.addToState(subscriptionsReady, 1)
}

/** The coroutine body Java code launches: runs [proximityAlertLoader]. */
class ProximityAlertLoader(
    private val context: Context,
    private val prefs: AlertSettings,
    private val app: Application,
    private val topicError: MutableState<String?>,
    private val subscriptionsReady: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = proximityAlertLoader(context, prefs, app, topicError, subscriptionsReady)
}
