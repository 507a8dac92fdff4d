package app.playlist

import app.sync.PlaylistForEachTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a full playlist refresh while the running flag is raised.
 */
suspend fun TransactionRunner(context: SyncContext) {
    val repository = context.repository
    context.runningFlag.value = true
    try {
        repository.syncPlaylists(clearEpgData = false)
        withContext(Dispatchers.IO) {
            app.sync.PlaylistForEachTask(repository)
        }
    } finally {
        // Runs even when the sync or the task throws, so the flag never stays raised.
        context.runningFlag.value = false
    }
}

/** [TransactionRunner] as a coroutine block for the Java screens. */
class TransactionRunner(
    private val context: SyncContext,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = TransactionRunner(context)
}
