/*
 * Publishes a single online flag that starts true and stays current only while follow runs. follow
 * sets it from the active network first. A default-network callback then updates it until the
 * calling coroutine is cancelled.
 */
package settings

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the phone has internet, as the home screen shows it. */
object ConnectionMonitor {
    data class Connection(val online: Boolean)

    /**
     * Starts online, so the home screen shows no offline state before follow has checked.
     */
    private val current = MutableStateFlow(Connection(true))
    val state: StateFlow<Connection> = current

    /** Follows the default network until cancelled. */
    suspend fun follow(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // With no active network the capabilities are null, which reads as offline.
        current.value = Connection(manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                current.value = Connection(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
            }

            override fun onLost(network: Network) {
                current.value = Connection(false)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        try {
            awaitCancellation()
        } finally {
            // Runs on cancellation, so no callback outlives the coroutine that called follow.
            manager.unregisterNetworkCallback(callback)
        }
    }
}
