package app.playlistsync

import app.AppGlobals
import app.sync.PlaylistRepository

/** Cached episodes are kept while something is playing or an import is running. */
internal fun shouldSkipCleanup(): Boolean =
    AppGlobals.isPlayerFullscreen.value == true || PlaylistRepository.importProgress.value != null
