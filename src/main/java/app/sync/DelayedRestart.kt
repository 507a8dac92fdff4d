/*
 * Waits two seconds, then reapplies the activation response and discards any exception it throws.
 */
package app.sync

import app.activation.ActivationManager
import kotlinx.coroutines.delay

private suspend fun delayedRestart(repository: PlaylistRepository) {
    delay(2_000)
    runCatching { ActivationManager.applyResponse(repository.context) }
}
