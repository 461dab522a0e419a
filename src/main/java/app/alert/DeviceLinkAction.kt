/*
 * Links this phone to an existing member from a pasted or scanned code. The code must start with
 * "ixnonex:link:" and split into exactly a member id and a token. The phone's public key, device
 * name, platform and terms version are then posted to /v1/devices/link with no member id. The
 * member, device, name and status from the reply go into prefs, and the phone is subscribed to its
 * topics. linkingState stays true from after validation until the finally block, and any failure
 * is shown through errorMessage.
 */
package app.alert

import android.app.Application
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.alert2.DeviceInfo
import app.alert2.DeviceKeys
import app.alert2.DevicesScreen
import app.commune.AlertSettings
import fr.ixnonex.App
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceLinkAction(
    private val errorMessage: MutableState<String?>,
    private val linkingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onLinked: () -> Unit,
    private val rawCode: String,
    private val viewModel: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }


    suspend operator fun invoke() {

        // Expected code format: ixnonex:link:<memberId>:<token>
        val code = rawCode.trim()
        if (!code.startsWith("ixnonex:link:")) {
            errorMessage.value = "Ce n'est pas un code d'ajout d'appareil."
            return
        }
        // "ixnonex:link:42:abc" gives ["42", "abc"]; a token containing ':' yields more parts
        // and is rejected, while empty parts pass.
        val parts = code.removePrefix("ixnonex:link:").split(":")
        if (parts.size != 2) {
            errorMessage.value = "Ce n'est pas un code d'ajout d'appareil."
            return
        }
        val targetMemberId = parts[0]
        val token = parts[1]
        // The flag is raised only after both format checks, so a malformed code never shows the
        // linking state.
        DevicesScreen.setFlag(linkingState, true)
        // Clears any earlier error before a new attempt.
        errorMessage.value = null
        try {
            // Called before getPublicKey so that the key pair read for the body exists.
            DeviceKeys.ensureKeyPair()
            val body = JSONObject()
                .put("memberId", targetMemberId)
                .put("token", token)
                .put("publicKey", DeviceKeys.getPublicKey())
                .put("label", DeviceInfo.getDeviceName())
                .put("platform", "android")
                .put("termsVersion", "1.3")
            val response = SignedApiClient.sendSignedRequest(
                method = "POST",
                path = "/v1/devices/link",
                memberId = null,
                body = body,
            )
            // A missing key, JSON null or a blank string all become null. Any other string is
            // passed on unchanged.
            val acceptedAt = if (response.isNull("termsAccepted")) null
            else response.optString("termsAccepted").takeIf { it.isNotBlank() }
            viewModel.setTermsAccepted(acceptedAt)
            val prefs = viewModel.prefs
            // Each getString throws if its key is absent, which jumps to the catch with the keys
            // before it already stored.
            prefs.putString("memberId", response.getString("memberId"))
            prefs.putString("deviceId", response.getString("deviceId"))
            prefs.putString("displayName", response.getString("displayName"))
            prefs.putString("status", response.getString("status"))
            // As on registering, the linked phone joins its sector, test and device topics.
            val app = viewModel.appContext as Application
            // Topic failures are swallowed, so they neither block onLinked nor set errorMessage.
            // If updateTopics throws, subscribeDevice is skipped.
            runCatching { App.topicSubscriber.updateTopics(app, viewModel); App.topicSubscriber.subscribeDevice(app, viewModel) }
            onLinked()
        } catch (e: Exception) {
            // An exception without a message sets errorMessage to null.
            errorMessage.value = e.message
        } finally {
            DevicesScreen.setFlag(linkingState, false)
        }
    }
}
