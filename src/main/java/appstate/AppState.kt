package appstate

import app.AppGlobals
import kotlinx.coroutines.flow.MutableStateFlow

/** True once the first pass of the remote account sync has finished, whatever its outcome. */
@Suppress("UNCHECKED_CAST")
val isLoggedIn: MutableStateFlow<Boolean>
    get() = AppGlobals.isLoggedIn as MutableStateFlow<Boolean>

/** True while a sync the user asked for is running, so the screen can show it. */
val isPlayerFullscreen = MutableStateFlow(false)

/** A message about a playlist the remote sync added or removed. */
val playlistNotice = MutableStateFlow<String?>(null)

/** The playlist the remote sync is importing now. */
val refreshingPlaylistId = MutableStateFlow<Long?>(null)
