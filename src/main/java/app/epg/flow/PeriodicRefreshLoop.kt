/*
 * Runs playlist fetch cycles without end, each launched on the given scope and joined before a
 * two-second pause, so cycles never overlap and run() never returns normally.
 */
package app.epg.flow

import android.content.Context
import k4.CoroutineScope
import k4.delay
import k4.launch
import app.sync.PlaylistRepository

/**
 * Loops indefinitely, performing playlist fetch cycles every 2 seconds.
 */
class PeriodicRefreshLoop(
    private val scope: CoroutineScope,
    private val context: Context,
    private val repository: PlaylistRepository,
) {

    suspend fun run() {
        delay(2_000L)
        while (true) {
            scope.launch {
                PlaylistFetchTask(context, repository).run()
            }.join()
            delay(2_000L)
        }
    }
}
