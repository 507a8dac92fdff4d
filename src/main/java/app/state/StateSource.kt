package app.state

import androidx.compose.runtime.MutableState
import app.AppGlobals
import app.sync.PlaylistRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** What the remote sync must not disturb. */
object StateSource {
    /** True while the player is on screen: a new playlist is then stored but not switched to. */
    @JvmStatic
    fun load(): Boolean = AppGlobals.isPlayerFullscreen.value == true
}

/** The "favourites only" filter of the channel list. */
@Suppress("UNCHECKED_CAST")
val isFavoriteOnly: MutableStateFlow<Boolean>
    get() = AppGlobals.isFavoriteOnly as MutableStateFlow<Boolean>

/** Progress of the running import, which a forced refresh starts again from zero. */
val searchQuery: MutableStateFlow<Float?>
    get() = PlaylistRepository.importProgress

object StateHelpers {
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** OK on the player: the first panel opens and the others close. */
    @JvmStatic
    fun performSelect(
        open: MutableState<Boolean>,
        a: MutableState<Boolean>,
        b: MutableState<Boolean>,
        c: MutableState<Boolean>,
        d: MutableState<Boolean>,
        e: MutableState<Boolean>,
    ) {
        a.value = false
        b.value = false
        c.value = false
        d.value = false
        e.value = false
        open.value = true
    }
}

object StateAccess {
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun isFlagSet(state: MutableState<*>): Boolean = state.value == true
}
