/*
 * Finds the device's position and saves it in the settings as the home point and a sector topic,
 * then mirrors it into Compose states. HomeLocationUpdater2 is the coroutine body for this.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.SettingsScreens2
import app.alert2.TypingTaskOwner
import app.commune.AlertSettings
import location.LocationFinder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun updateHomeLocation(
    context: Context,
    session: AlertSettings,
    locating: MutableState<Boolean>,
    error: MutableState<String?>,
    homePoint: MutableState<Pair<Double, Double>?>,
) {
    TypingTaskOwner.updateState(locating, true)
    val result = LocationFinder.locate(context, timeoutMs = 15_000L)
    TypingTaskOwner.updateState(locating, false)
    // When no position is found, the prefs and homePoint are left untouched and only the error is
    // set.
    if (result == null) {
        error.value = "Position introuvable. Activez la localisation et réessayez."
        return
    }
    val (lat, lon) = result
    // Stored as text. For example, lat 48.85 and lon 2.35 give "48.85,2.35".
    session.prefs["homePoint"] = "$lat,$lon"
    session.prefs["homeTopic"] = "sector_${SettingsScreens2.encodeGeohash(lat, lon, 6)}"
    // Read back from the settings rather than taken from lat and lon. The error is cleared only on
    // this path.
    homePoint.value = session.homePoint
    error.value = null
}

/** The coroutine body Java code launches: runs [updateHomeLocation]. */
class HomeLocationUpdater2(
    private val context: Context,
    private val session: AlertSettings,
    private val locating: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val homePoint: MutableState<Pair<Double, Double>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = updateHomeLocation(context, session, locating, error, homePoint)
}
