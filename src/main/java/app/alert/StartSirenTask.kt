/*
 * Keeps one alert in sync every five seconds and starts a minute-long location loop when a
 * location permission is granted. Both loops share stopFlag and alertInfo, so a missing alert or a
 * closed one ends them. On exit the alert's notification is closed and sirenActive reset.
 */
package app.alert

import alert.AlertNotifications
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.alert.api.ApiException
import app.commune.AlertSettings
import app.commune.ProcheAlert
import app.commune.ProcheManager
import G.b0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.GeoPoint

suspend fun CoroutineScope.startSirenTask(
    context: Context,
    authStore: AlertSettings,
    alertId: String,
    stopFlag: b0_2<Boolean>,
    alertInfo: b0_2<ProcheAlert?>,
    myLocation: b0_2<GeoPoint?>,
    alertRinging: b0_2<Boolean?>,
    sirenActive: b0_2<Boolean>
) {
    // Each flag is true when its permission is NOT granted, so the location loop starts if either
    // permission is held.
    val hasPermissionFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    val hasPermissionCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    
    if (hasPermissionFine && hasPermissionCoarse) {
        // No location permission granted: skip location updates
    } else {
        launch {
            locationUpdateLoop(context, stopFlag, alertInfo, myLocation)
        }
    }

    while (true) {
        try {
            val fetchedAlert = ProcheManager.fetchAlert(authStore, alertId)
            // A null fetch means the alert no longer exists, which stops both loops.
            if (fetchedAlert == null) {
                stopFlag.value = true
            } else {
                alertInfo.value = fetchedAlert
                if (fetchedAlert.responding) {
                    // Only ever raised here, never cleared.
                    alertRinging.value = true
                }
            }
        } catch (e: ApiException) {
            // Other API statuses are ignored and retried next round.
            if (e.httpStatus == 404) stopFlag.value = true
        } catch (e: Exception) {
            // Other failures are retried on the next round
        }

        if (stopFlag.value) break
        val info = alertInfo.value
        if (info != null && info.closed) break

        sirenActive.value = authStore.getAlert(alertId) == "ringing"

        delay(5_000L)
    }

    // Runs on both exits, so the notification never outlives this task.
    AlertNotifications.closeAlert(context, alertId)
    sirenActive.value = false
}
