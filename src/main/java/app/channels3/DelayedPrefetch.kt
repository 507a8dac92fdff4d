/*
 * After the splash delay, loads the playlist for the selected group once it has stayed unchanged
 * for 600 ms, repeats are skipped, and a newer group cancels a load still running.
 */
package app.channels3

import android.content.Context
import app.flag.awaitSplashDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

suspend fun delayedPrefetch(repository: ChannelRepository, context: Context) {
    awaitSplashDelay()
    repository.uiState
        .map { it.selectedGroup }
        .distinctUntilChanged()
        .debounce(600)
        .flowOn(Dispatchers.Default)
        .collectLatest { loadPlaylist(repository, context, it) }
}
