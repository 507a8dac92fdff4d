/*
 * Hands a block to S_2.i along with the lifecycle owner's d() value; the block builds and runs a
 * PeriodicRefreshLoop from the stored scope, context and repository.
 */
package app.epg.flow

import android.content.Context
import androidx.lifecycle.S_2
import androidx.lifecycle.v_2
import k4.CoroutineScope
import app.sync.PlaylistRepository

/**
 * Runs [PeriodicRefreshLoop] through [S_2.i] on the owner's lifecycle.
 */
class LifecycleRefreshStarter(
    private val lifecycleOwner: v_2,
    private val scope: CoroutineScope,
    private val context: Context,
    private val repository: PlaylistRepository,
) {
    suspend fun run() {
        S_2.i(lifecycleOwner.d()) {
            // A new loop is built on each run of the block.
            PeriodicRefreshLoop(scope, context, repository).run()
        }
    }
}
