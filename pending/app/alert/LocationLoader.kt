package app.alert

import android.content.Context
import alert.AlertNotifications
import androidx.compose.runtime.MutableState

/** Appelle [AlertNotifications.sendAck], range son résultat dans [locationStatus] puis met à jour les indicateurs. */
private suspend fun locationLoader(
    context: Context,
    geohash: String?,
    deviceOnline: Boolean,
    locationStatus: MutableState<String?>,
    ackDelivered: MutableState<Boolean>,
    ackFailed: MutableState<Boolean>
) {
    locationStatus.value = AlertNotifications.sendAck(context, geohash, deviceOnline)
    // A null result counts as delivered only when the device is online; otherwise ackDelivered
    // keeps its previous value.
    if (locationStatus.value == null) ackDelivered.value = deviceOnline
    // Cleared on every call.
    ackFailed.value = false
}
