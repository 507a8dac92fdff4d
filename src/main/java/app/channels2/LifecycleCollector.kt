/*
 * Refreshes the shared playlists every two seconds while the owner's lifecycle is at least
 * STARTED.
 */
package app.channels2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import app.AppGlobals
import kotlinx.coroutines.delay

internal class LifecycleCollector(
    private val owner: LifecycleOwner,
) {

    suspend fun run() {
        owner.lifecycle.whenStarted {
            while (true) {
                delay(2000L)
                // Errors from refresh are caught so one failure does not end the loop.
                runCatching {
                    val playlists = AppGlobals.playlists
                    playlists.refresh(true)
                }
            }
        }
    }
}
