/*
 * Sends a signed POST to this alert's respond endpoint with the member id from AlertSettings,
 * reads the reply's "responders" array into a list of strings and publishes a copy of alertState
 * that carries it. After that it sets respondingState to true. run(scope) only calls invoke, so
 * both entry points behave the same.
 */
package app.alert

import alert.AlertInfo
import androidx.compose.runtime.MutableState
import app.alert.api.SignedApiClient
import app.commune.AlertSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AlertResponderLoader(
    private val alertId: String,
    private val viewModel: AlertSettings,
    private val alertState: AlertInfo,
    private val respondersState: MutableState<AlertInfo>,
    private val respondingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }


    suspend operator fun invoke() {
        // Failures are swallowed: the states are only updated on success.
        runCatching {
            val response = SignedApiClient.sendSignedRequest(
                method = "POST",
                path = "/v1/alerts/$alertId/respond",
                memberId = viewModel.getMemberId(),
            )

            val respondersJson = response.getJSONArray("responders")

            val responders = buildList(respondersJson.length()) {
                for (i in 0 until respondersJson.length()) {
                    add(respondersJson.getString(i))
                }
            }

            // The copy always starts from the alertState given at construction, not from
            // respondersState.value, so repeated calls rebuild from the same base.
            respondersState.value = AlertInfo.copy(alertState, false, false, ArrayList(responders), 0x180)
            respondingState.value = true
        }
    }
}
