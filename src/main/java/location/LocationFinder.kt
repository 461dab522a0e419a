/*
 * Returns this phone's position as a GeoPoint and prefers a cached fix over waiting for a new one.
 * locate first asks both providers for their last-known location and keeps the newest. Only when
 * neither has a fix does it register one listener on every provider and suspend until the first
 * update arrives, the timeout passes or the caller cancels.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/** One-shot position of this phone from the system's GPS and network providers. */
object LocationFinder {
    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

    /**
     * The newest last-known fix; without one, the first fix that arrives within timeoutMs. Null
     * when there is none, or when location is off or not permitted.
     */
    @SuppressLint("MissingPermission")
    suspend fun locate(context: Context, timeoutMs: Long = 10_000L): GeoPoint? {
        val manager = context.getSystemService(LocationManager::class.java) ?: return null
        // A provider that throws, because it is absent or not permitted, adds nothing here; given
        // a GPS fix at time 1000 and a network fix at 2000, the network fix wins.
        val last = providers.mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
        if (last != null) return last.toGeoPoint()
        val fix = withContext(Dispatchers.Main) {
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine { cont ->
                    val listener = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            manager.removeUpdates(this)
                            if (cont.isActive) cont.resume(location)
                        }
                    }
                    // The same listener is registered on both providers, so the removeUpdates call
                    // in onLocationChanged stops both at the first fix.
                    val started = providers.count { provider ->
                        runCatching {
                            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
                        }.isSuccess
                    }
                    // With no provider started, null is returned at once instead of waiting out
                    // the timeout.
                    if (started == 0) cont.resume(null)
                    // This also covers the timeout: withTimeoutOrNull cancels this coroutine, and
                    // the listener is then unregistered.
                    cont.invokeOnCancellation { manager.removeUpdates(listener) }
                }
            }
        }
        return fix?.toGeoPoint()
    }

    /**
     * accuracy is a Float in metres and toInt truncates it, so 12.9 becomes 12.
     */
    private fun Location.toGeoPoint() = GeoPoint(latitude, longitude, accuracy.toInt())
}
