/*
 * Reads the device's IPv4 address for the settings screen. detectedIp wraps one read in a flow and
 * shares it through stateIn. The read runs when a collector arrives, and the flow starts with
 * null. The value is kept until five seconds after the last collector leaves, so a later collector
 * triggers a fresh read.
 */
package app.settings

import android.net.ConnectivityManager
import app.AppGlobals
import java.net.Inet4Address
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

object SettingsFlows {
    /** The device's IPv4 address on its active network, as the system's connectivity service has it; null when there is none. */
    @JvmStatic
    fun detectedIp(owner: SettingsViewModel): StateFlow<String?> =
        flow { emit(runCatching { activeNetworkAddress() }.getOrNull()) }
            .stateIn(owner.viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    private fun activeNetworkAddress(): String? {
        val connectivity = AppGlobals.getAppContext().getSystemService(ConnectivityManager::class.java) ?: return null
        val link = connectivity.getLinkProperties(connectivity.activeNetwork) ?: return null
        // The first IPv4 address that is not loopback wins, so a link that has only IPv6 addresses
        // gives null.
        return link.linkAddresses.map { it.address }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
    }
}
