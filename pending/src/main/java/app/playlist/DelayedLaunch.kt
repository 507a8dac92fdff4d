package app.playlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Applies the playlist and then loads its text result in the view model scope.
 */
suspend fun DelayedLaunch(context: SyncContext, delayMillis: Long) {
    context.stateFlow.value = null
    context.repository.applyPlaylist(delayMillis)
    // Launched separately, so this function returns after applyPlaylist without waiting for the
    // load.
    context.viewModelScope.launch {
        ChannelNameLoader(context, delayMillis)
    }
}
