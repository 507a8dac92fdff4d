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

/** [DelayedLaunch] as a coroutine block for the Java screens. */
class DelayedLaunch(
    private val context: SyncContext,
    private val playlistId: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = DelayedLaunch(context, playlistId)
}
