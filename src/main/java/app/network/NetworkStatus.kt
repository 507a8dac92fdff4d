/*
 * Keeps two observable flags about the device's default network, fed by one ConnectivityManager
 * callback registered at most once. Registration happens either through an explicit register call
 * or the first time either flow is read, using the app-wide context. Until registration both flags
 * stay true. register takes a snapshot of the current network before subscribing, so collectors
 * see the real state even before any callback fires.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the device has a network ([connected]) and whether that network reaches the internet
 * ([validated]). Both start true, so nothing waits before the first callback; [register] follows
 * the default network from then on.
 */
object NetworkStatus {
    private val connectedState = MutableStateFlow(true)
    private val validatedState = MutableStateFlow(true)
    @Volatile
    private var registered = false

    @JvmStatic
    val connected: StateFlow<Boolean> get() = connectedState.asStateFlow().also { registerFromApp() }

    @JvmStatic
    val validated: StateFlow<Boolean> get() = validatedState.asStateFlow().also { registerFromApp() }

    /**
     * The check here is cheap and unlocked; register repeats it under its lock, so simultaneous
     * first reads still subscribe only once. A null app context leaves both flags true and is
     * retried on the next read.
     */
    private fun registerFromApp() {
        if (!registered) app.AppGlobals.appContext?.let(::register)
    }

    /** Starts following the default network; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun register(context: Context) {
        if (registered) return
        val manager = context.applicationContext.getSystemService(ConnectivityManager::class.java) ?: return
        // This is set before subscribing, so if registerDefaultNetworkCallback fails inside
        // runCatching, the failure is swallowed and never retried.
        registered = true
        val current = manager.activeNetwork?.let(manager::getNetworkCapabilities)
        connectedState.value = current != null
        validatedState.value = current?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        runCatching {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    connectedState.value = true
                }

                // Losing the network also clears validated; only onCapabilitiesChanged sets it
                // again.
                override fun onLost(network: Network) {
                    connectedState.value = false
                    validatedState.value = false
                }

                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    connectedState.value = true
                    validatedState.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            })
        }
    }
}
