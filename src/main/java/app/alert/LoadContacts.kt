/*
 * Fetches relatives' phone numbers for an alert once the member is on site, and turns each API
 * refusal into a French message or a sent flag held in Compose states. AlertCoroutine launches
 * this path. LoadContacts instead delegates to ResolveAlertLambda. Both classes take untyped
 * states and cast them back to their real types inside run.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert.api.ApiException
import app.alert.api.SignedApiClient
import app.alert2.postArrival
import app.commune.AlertSettings
import app.commune.Contact
import alert.AlertInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import location.GeoPoint

private suspend fun loadContacts(
    alertId: String,
    session: AlertSettings,
    errorLive: MutableState<String?>,
    context: Context,
    loadingLive: MutableState<AlertInfo?>,
    hintLive: MutableState<GeoPoint?>,
    contactsLive: MutableState<List<Contact>>,
    sentLive: MutableState<Boolean?>
) {
    // Clears any earlier error so that a retry starts with no message, while contacts keep their
    // old value until a fetch succeeds.
    errorLive.value = null

    try {
        // The arrival is posted first. If it throws, the numbers are never requested and the catch
        // blocks below report the failure.
        postArrival(context, alertId, session, loadingLive, hintLive)

        val res = SignedApiClient.instance.sendSignedRequest(
            "GET", "/v1/alerts/$alertId/contacts", session.memberId
        )
        val arr = res.getJSONArray("contacts")
        val out = ArrayList<Contact>(arr.length())

        for (i in 0 until arr.length()) {
            val o = arr.getJSONObject(i)
            // A missing name or phone throws JSONException, which lands in the last catch. The
            // network message is shown and the whole list is dropped.
            out.add(Contact(o.getString("name"), o.getString("phone"), null))
        }

        contactsLive.value = out
    } catch (e: ApiException) {
        // This is checked before the plain 403 case, so a 403 with code too_new marks the numbers
        // as already sent and leaves the error empty. After that, not_on_site wins whatever the
        // status, and a 425 asks the user to wait.
        if (e.code == "too_new" && e.httpStatus == 403)
            sentLive.value = true
        else
            errorLive.value =
                if (e.code == "not_on_site")
                    "Votre position ne vous situe pas encore sur place : rapprochez-vous."
                else
                    if (e.httpStatus == 403)
                        "Numéros déjà transmis à d'autres voisins sur place."
                    else
                        if (e.httpStatus == 425)
                            "Patientez : possible 1 minute après votre « J'y vais »."
                        else
                            "Numéros indisponibles : " + e.message
    } catch (e: Exception) {
        errorLive.value = "Numéros indisponibles : réseau indisponible ?"
    }
}

/**
 * "Prévenir ses proches" once on site (AlertLaunchAction kind 0): posts the arrival, then fetches
 * the relatives' numbers into [contacts]; [error] and [sent] report why there are none.
 */
@Suppress("UNCHECKED_CAST")
class AlertCoroutine(
    private val error: MutableState<*>,
    private val alert: MutableState<*>,
    private val location: MutableState<*>,
    private val contacts: MutableState<*>,
    private val sent: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val alertId: String,
    private val settings: AlertSettings,
) : SuspendBlock() {
    /**
     * The casts are unchecked, so a state of the wrong type only fails later, when a value is read
     * as the expected type.
     */
    override suspend fun run(scope: CoroutineScope) =
        loadContacts(
            alertId, settings, error as MutableState<String?>, context, alert as MutableState<AlertInfo?>,
            location as MutableState<GeoPoint?>, contacts as MutableState<List<Contact>>, sent as MutableState<Boolean?>,
        )
}

/**
 * "Arrêter l'alerte" in the "Situation réglée" dialog (AlertLaunchAction kind 1): runs
 * [ResolveAlertLambda] with the screen's message, alert, position and finished states.
 */
@Suppress("UNCHECKED_CAST")
class LoadContacts(
    private val alertId: String,
    private val settings: AlertSettings,
    private val context: Context,
    private val message: MutableState<*>,
    private val alert: MutableState<*>,
    private val location: MutableState<*>,
    private val finished: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) =
        ResolveAlertLambda(
            alertId, settings, context, message as MutableState<String?>, alert as MutableState<AlertInfo?>,
            location as MutableState<GeoPoint?>, finished as MutableState<Boolean?>,
        ).invokeSuspend()
}
