/*
 * Polls LocationFinder every 20 seconds and publishes each position until statusState becomes
 * true.
 */
package app.alert

import android.content.Context
import location.GeoPoint
import location.LocationFinder
import app.state.MutableState
import kotlinx.coroutines.delay

suspend fun pollLocation(
    context: Context,
    statusState: MutableState<Boolean>,
    resultState: MutableState<GeoPoint?>,
) {
    while (!statusState.value) {
        // A null result keeps the previous point.
        LocationFinder.locate(context)?.let { resultState.value = it }
        delay(20_000)
    }
}
