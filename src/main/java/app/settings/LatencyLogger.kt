package app.settings

import app.sync.loadResolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class LatencyLogger(private val owner: SettingsViewModel) {
    suspend fun log() {
        // A null first value leaves selectedPlaylist unchanged.
        val first = owner.repository.observeAll().first() ?: return
        // Runs on the IO dispatcher; a null result also returns early.
        val latencyPayload = withContext(Dispatchers.IO) {
            loadResolution(owner.repository, first)
        } ?: return
        // Example: a pair of (10, 3) gives "3 of 10".
        owner.selectedPlaylist.value = latencyPayload.second.toInt().toString() + " of " + latencyPayload.first.toInt()
    }
}
