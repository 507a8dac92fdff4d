/*
 * Probes any given URL string through the repository on the IO dispatcher.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun stringTaskRunner(repository: PlaylistRepository, query: String): String? =
    withContext(Dispatchers.IO) { repository.probeUrl(query) }
