package app.alert

import alert.AlertInfo
import alert.AlertParser
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import kotlinx.coroutines.delay

private const val POLL_INTERVAL_MS = 15_000L

private suspend fun pollAlertList(
    session: AlertSettings,
    alerts: MutableState<List<AlertInfo>>,
    loaded: MutableState<Boolean>,
) {
    while (true) {
        // A failed poll is swallowed, so the previous list stays and loaded stays false until the
        // first success.
        runCatching {
            val array = SignedApiClient.fetchJsonArray("GET", "/v1/alerts", session.memberId)
            alerts.value = (0 until array.length())
                .map { AlertParser.parseAlert(array.getJSONObject(it)) }
                .filter { !it.mine }
            loaded.value = true
        }
        // Waits 15 s after every attempt; only cancellation ends the loop.
        delay(POLL_INTERVAL_MS)
    }
}

/**
 * The alert history's poller, remembered by AlertHistoryScreen and run in its LaunchedEffect: the
 * neighbours' alerts every 15 s into [alerts]; [loaded] once a first answer has come.
 */
class AlertListPoller(
    private val session: AlertSettings,
    private val alerts: MutableState<List<AlertInfo>>,
    private val loaded: MutableState<Boolean>,
) {
    suspend operator fun invoke() = pollAlertList(session, alerts, loaded)
}
