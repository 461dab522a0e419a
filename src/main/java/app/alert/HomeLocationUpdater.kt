/*
 * Looks up the device position with a 15-second limit and saves it as the home point and the
 * sector topic. Three Compose states show the progress: a searching flag, an error text and the
 * stored coordinates.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.SettingsScreens2
import app.commune.AlertSettings
import location.LocationFinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Recalcule la position "domicile" à partir de la localisation actuelle.
 */
private suspend fun homeLocationUpdater(
    context: Context,
    prefs: AlertSettings,
    searching: MutableState<Boolean>,
    alertSupportUpdate: MutableState<String?>,
    coordinates: MutableState<Pair<Double, Double>?>
) {
    // The flag is raised and any old message is cleared before the wait, so the UI shows only the
    // current attempt.
    searching.value = true
    alertSupportUpdate.value = null
    // The limit is 15000 ms, and the result is null when no fix comes in time.
    val point = LocationFinder.locate(context, 15000L)
    searching.value = false
    if (point == null) {
        alertSupportUpdate.value = "Position introuvable. Activez la localisation et réessayez près d'une fenêtre."
    } else {
        // Saved as "latitude,longitude" text.
        prefs.prefs.setString("homePoint", "${point.latitude},${point.longitude}")
        // Uses a 6-character geohash, so the topic is "sector_" followed by six characters.
        prefs.prefs.setString("homeTopic", "sector_" + SettingsScreens2.encodeGeohash(point.latitude, point.longitude, 6))
        // Reads the value back through prefs.homePoint instead of using point, so the UI shows
        // what AlertSettings returns.
        coordinates.value = prefs.homePoint
    }
}

/** The coroutine body Java code launches: runs [homeLocationUpdater]. */
class HomeLocationUpdater(
    private val context: Context,
    private val prefs: AlertSettings,
    private val searching: MutableState<Boolean>,
    private val alertSupportUpdate: MutableState<String?>,
    private val coordinates: MutableState<Pair<Double, Double>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = homeLocationUpdater(context, prefs, searching, alertSupportUpdate, coordinates)
}
