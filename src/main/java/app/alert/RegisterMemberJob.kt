/*
 * Registers this device as a member. It builds a JSON payload from the display name, device public
 * key, geohashed home sector and consent choices, then posts it signed to /v1/register. It stores
 * the returned terms, ids, status and commune in settings and subscribes to topics. loadingState
 * is true for the whole call, and any exception becomes the text in errorState. onRegistered runs
 * only after everything is saved. SettingsUpdateTask wraps this for Java callers.
 */
package app.alert

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.alert2.DeviceInfo
import app.alert2.DeviceKeys
import app.alert2.SettingsScreens2
import app.commune.AlertSettings
import app.commune.CommuneSync
import fr.ixnonex.App
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun registerMemberJob(settings: AlertSettings, displayName: String, context: Context, onRegistered: () -> Unit, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, healthConsentState: MutableState<Boolean>) {
    loadingState.value = true
    errorState.value = null
    try {
        DeviceKeys.ensureKeyPair()
        // A missing homePoint throws here, and the catch turns that into errorState.
        val home = settings.homePoint!!
        // Only a precision-5 geohash of home is sent, never the exact coordinates, and the name is
        // trimmed the same way it is stored later.
        val payload = JSONObject().put("displayName", displayName.trim()).put("publicKey", DeviceKeys.getPublicKey()).put("sector", SettingsScreens2.encodeGeohash(home.first, home.second, 5)).put("label", DeviceInfo.getDeviceName()).put("platform", "android").put("termsVersion", "1.3").put("healthConsent", healthConsentState.value).put("commune", CommuneSync.loadInsee(context))
        if (healthConsentState.value) payload.put("healthConsentVersion", 3)
        val data = SignedApiClient.sendSignedRequest("POST", "/v1/register", null, payload)
        // A JSON null or a blank termsAccepted is stored as null.
        settings.setTermsAccepted(if (data.isNull("termsAccepted")) null else data.optString("termsAccepted").takeIf { !it.isBlank() })
        settings.setHealthConsent(healthConsentState.value)
        // getString throws if memberId or status is absent, which skips onRegistered, but the
        // terms and consent written above stay saved.
        settings.prefs.putString("memberId", data.getString("memberId"))
        // deviceId is optional: an absent or blank value is stored as null.
        settings.prefs.putString("deviceId", data.optString("deviceId").let { if (it.isBlank()) null else it })
        settings.prefs.putString("status", data.getString("status"))
        settings.prefs.putString("displayName", displayName.trim())
        CommuneSync.saveCommune(context, data.optJSONObject("commune"))
        // As a new relative does on joining, the new member joins its sector, test and device topics.
        val app = context.applicationContext as Application
        // Topic failures are ignored, so they cannot turn a completed registration into an error.
        runCatching { App.topicSubscriber.updateTopics(app, settings); App.topicSubscriber.subscribeDevice(app, settings) }
        onRegistered()
    } catch (exception: Exception) {
        // Exceptions without a message fall back to a generic network error string.
        errorState.value = exception.message ?: "Erreur réseau"
    } finally {
        // This runs on success and failure alike, so the loading indicator is always cleared.
        loadingState.value = false
    }
}

/** The coroutine body Java code launches: runs [registerMemberJob]. */
class SettingsUpdateTask(
    private val settings: AlertSettings,
    private val displayName: String,
    private val context: Context,
    private val onRegistered: () -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val healthConsentState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) =
        registerMemberJob(settings, displayName, context, onRegistered, loadingState, errorState, healthConsentState)
}
