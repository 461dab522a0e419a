/*
 * Classifies an alert by the device's haversine distance to the zone centre, and runs a send call
 * with bounded retries; the wait is passed in, with delayedAction giving a real one.
 */
package alert

import app.alert.api.ApiException
import java.util.concurrent.CancellationException
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import location.GeoPoint

/**
 * Décide du traitement d'une alerte selon la position de l'appareil par rapport à la zone.
 */
object RingZoneChecker {

    // Délais entre les re-tentatives d'envoi : deux re-tentatives à 3 s.
    val retryDelays = listOf(3_000L, 3_000L)

    /**
     * The first matching branch wins: ignored beats every other flag, and outExtra beats any
     * position.
     */
    fun classify(
        ignored: Boolean,
        outExtra: Boolean,
        zoneLat: Double,
        zoneLon: Double,
        extraMeters: Int,
        baseRadius: Int,
        position: GeoPoint?,
        silentEnabled: Boolean,
    ): AlertAction = when {
        ignored -> AlertAction.IGNORE
        outExtra -> AlertAction.OUT_OF_ZONE
        position == null -> AlertAction.RING
        // With silent mode on, a device within 50 m plus its accuracy (capped at 30) of the centre
        // gets QUIET; e.g. accuracy 20 gives 70 m.
        silentEnabled && isWithinRadius(position, zoneLat, zoneLon) -> AlertAction.QUIET
        // Accuracy and base radius are each capped at 100 m, extraMeters is not; e.g. 250, 80 and
        // 200 allow 380 m.
        distance(position, zoneLat, zoneLon) <=
            position.accuracy.coerceAtMost(100) +
            baseRadius.coerceAtMost(100) +
            extraMeters -> AlertAction.RING
        else -> AlertAction.OUT_OF_ZONE
    }

    // Distance haversine en mètres.
    private fun distance(position: GeoPoint, zoneLat: Double, zoneLon: Double): Double {
        val earthRadiusMeters = 6_371_000.0
        val deltaLat = Math.toRadians(zoneLat - position.latitude)
        val deltaLon = Math.toRadians(zoneLon - position.longitude)
        val a =
            sin(deltaLon / 2) * sin(deltaLon / 2) *
                (cos(Math.toRadians(position.latitude)) * cos(Math.toRadians(zoneLat))) +
                sin(deltaLat / 2) * sin(deltaLat / 2)
        return earthRadiusMeters * 2 * asin(sqrt(a))
    }

    fun isWithinRadius(me: GeoPoint, zoneLat: Double, zoneLon: Double): Boolean =
        distance(me, zoneLat, zoneLon) <= 50 +
            me.accuracy.coerceAtMost(30)

    /**
     * Exécute [send] en réessayant après chaque erreur, selon [retryDelays] ; un refus
     * 401/403/404 est définitif.
     */
    suspend fun sendWithRetries(
        delay: suspend (Long) -> Unit,
        send: suspend () -> Any?,
    ): AlertSendResult {
        var attempt = 0
        while (true) {
            try {
                return GotValue(send())
            } catch (error: CancellationException) {
                // Rethrown so cancellation stops the loop instead of being retried.
                throw error
            } catch (error: ApiException) {
                // Un 401/403/404 est définitif : inutile de rappeler ce qui sera refusé.
                if (error.httpStatus == 401 || error.httpStatus == 403 || error.httpStatus == 404) {
                    return AlertSendResult.Rejected
                }
            } catch (_: Exception) {
            }
            // Other errors land here; after the third failure attempt is 2 and Exhausted is
            // returned.
            if (attempt >= retryDelays.size) return AlertSendResult.Exhausted
            delay(retryDelays[attempt])
            attempt++
        }
    }
}
