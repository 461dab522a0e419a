/*
 * Refreshes the phone's position once a minute until stopped by the flag or a closed alert.
 */
package app.alert

import android.content.Context
import app.commune.ProcheAlert
import G.b0_2
import kotlinx.coroutines.delay
import location.GeoPoint
import location.LocationFinder

suspend fun locationUpdateLoop(
    context: Context,
    stopDueToError: b0_2<Boolean>,
    alertInfo: b0_2<ProcheAlert?>,
    myLocation: b0_2<GeoPoint?>
) {
    while (true) {
        if (stopDueToError.value) break
        val currentAlert = alertInfo.value
        // A null alert does not stop the loop.
        if (currentAlert != null && currentAlert.closed) break

        val location = LocationFinder.locate(context)
        // A failed lookup keeps the last known position.
        if (location != null) {
            myLocation.value = location
        }
        delay(60_000L)
    }
}
