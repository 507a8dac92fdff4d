package app.settings

import app.AppGlobals
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.viewModelScope

object SettingsFlows {
    /** The address the service saw this device at, from its activation record. */
    @JvmStatic
    fun detectedIp(owner: SettingsViewModel): StateFlow<String?> =
        AppGlobals.activationState.map { it?.address?.takeIf { address -> address.isNotBlank() } }
            .stateIn(owner.viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
}
