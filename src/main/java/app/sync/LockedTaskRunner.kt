package app.sync

import app.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class LockedTaskRunner(
    private val owner: PlaylistRepository,
    private val block: suspend () -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The mutex lets only one task run at a time.
        owner.mutex.withLock {
            AppGlobals.loading.value = true
            try {
                // Failures from block are swallowed here, so the finally step still runs.
                runCatching { block() }
            } finally {
                // Reset the flag only when no other tracked job is still running.
                if (owner.activeSync?.first?.isActive != true) AppGlobals.loading.value = false
            }
        }
    }
}
