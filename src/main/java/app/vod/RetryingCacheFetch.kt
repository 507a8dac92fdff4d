/*
 * Fetches with retryCount, dispatches Playlist.Refresh, then runs onComplete; a failed fetch is
 * swallowed, so both later steps still run.
 */
package app.vod

import action.ActionBlock
import cache.CacheStore
import state.uiDispatcher
import kotlin.coroutines.coroutineContext

class RetryingCacheFetch(
    private val cache: CacheStore,
    private val retryCount: Int,
    private val onComplete: ActionBlock,
) {
    suspend fun invoke() {
        runCatching { cache.fetch(retryCount) }
        coroutineContext.uiDispatcher().execute(Playlist.Refresh)
        runCatching { onComplete.run() }
    }
}
