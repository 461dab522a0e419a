/*
 * Sends an acknowledgement for a geohash through AlertNotifications.sendAck and writes the outcome
 * into three Compose states. A non-null return from sendAck is kept as status text.
 */
package app.alert

import android.content.Context
import alert.AlertNotifications
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Appelle [AlertNotifications.sendAck], range son résultat dans [locationStatus] puis met à jour les indicateurs. */
private suspend fun locationLoader(
    context: Context,
    geohash: String,
    deviceOnline: Boolean,
    locationStatus: MutableState<String?>,
    ackDelivered: MutableState<Boolean>,
    ackFailed: MutableState<Boolean>
) {
    // The return value is stored unchanged and then tested.
    locationStatus.value = AlertNotifications.sendAck(context, geohash, deviceOnline)
    // With a null result, the flag takes the value of deviceOnline, so an offline send stays
    // undelivered. With a non-null result, the flag keeps its earlier value.
    if (locationStatus.value == null) ackDelivered.value = deviceOnline
    // Cleared in every case, even when sendAck returned text.
    ackFailed.value = false
}

/** The coroutine body Java code launches (the sound-test answer): runs [locationLoader]. */
class LocationLoader(
    private val context: Context,
    private val geohash: String,
    private val deviceOnline: Boolean,
    private val locationStatus: MutableState<String?>,
    private val ackDelivered: MutableState<Boolean>,
    private val ackFailed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) =
        locationLoader(context, geohash, deviceOnline, locationStatus, ackDelivered, ackFailed)
}
