package app.alert2

import account.AccountSync
import alert.AlertParser
import alerts.Alert
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.alert.AlertIntents
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import app.commune.CommuneSync
import app.commune.ProcheManager
import app.commune.ReferentRepository
import app.commune.ShareManager
import app.commune.SurveyRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import settings.ConnectionMonitor
import app.alert.SettingsTarget as SettingsPage

/**
 * Reloads the account (GET /v1/me) into the local settings: status and name, then commune and
 * notify options, proche mode, referent offer, share offer, leaving survey and terms. Without a
 * member, or when the server cannot be reached, the settings stay as they were.
 */
suspend fun refreshAccount(context: Context, settings: AlertSettings) {
    val memberId = settings.memberId ?: return
    val me = runCatching { SignedApiClient.fetchJsonObject("GET", "/v1/me", memberId) }.getOrNull() ?: return
    me.optString("status").takeIf { it.isNotBlank() }?.let { settings.prefs.put("status", it) }
    me.optString("displayName").takeIf { it.isNotBlank() }?.let { settings.prefs.put("displayName", it) }
    CommuneSync.saveMe(context, me)
    ProcheManager.applyProcheMode(context, me)
    ReferentRepository.applyReferentState(me)
    ShareManager.applyShareConfig(context, me)
    SurveyRepository.saveLeavingSurveyFlag(context, me)
    AccountSync.apply(settings, me)
}

/** While the screen is at least started, the connection shown on the home screen is followed. */
suspend fun watchLifecycle(lifecycle: Lifecycle, context: Context) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ConnectionMonitor.follow(context) }
}

/** Neighbours' alerts open now around this member (the member's own are left out). */
suspend fun AlertSettings.recentAlerts(): List<Alert> = runCatching {
    val array = SignedApiClient.fetchJsonArray("GET", "/v1/alerts", memberId)
    (0 until array.length()).map { AlertParser.parseAlert(array.getJSONObject(it)) }.filter { !it.mine }.map { Alert(it) }
}.getOrDefault(emptyList())

/** Opens the alert screen for [alert]. */
fun openAlertDetails(context: Context, alert: Alert) {
    context.startActivity(AlertIntents.createAlertIntent(context, alert.id))
}

/** Settings pages asked for while the settings tab is open (a shortcut routed to it). */
val pageRequests = MutableSharedFlow<SettingsPage>()

/** Hands each page asked for while the tab is open to [onPage]; the request is then taken. */
suspend fun collectPageRequests(onPage: (SettingsPage) -> Unit) {
    pageRequests.collect {
        SharedState.state = null
        onPage(it)
    }
}

/** Hands the page left in SharedState before the tab opened to [onPage], once. */
fun restorePendingPage(onPage: (SettingsPage) -> Unit) {
    val pending = SharedState.state ?: return
    SharedState.state = null
    onPage(pending)
}
