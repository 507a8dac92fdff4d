package app.playlist

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activation.ChannelPreferenceKeys
import app.AppGlobals
import app.sync.PlaylistRepository
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The stored playlists for the playlist list; [ready] turns true with the first read. */
data class PlaylistUiState(
    val entries: List<PlaylistEntity> = emptyList(),
    val selectedId: Long = 0L,
    val ready: Boolean = false,
)

typealias PlaylistState = PlaylistUiState

/**
 * View model of the playlist list and editor: it adds, edits, selects, refreshes and deletes
 * playlists through the repository and holds the message the last change left.
 */
class SyncContext : ViewModel() {
    @JvmField
    val repository: PlaylistRepository = AppGlobals.getPlaylists()

    /** The message shown under the list, for example why a refresh failed. */
    @JvmField
    val stateFlow = MutableStateFlow<String?>(null)

    @JvmField
    val selection: MutableStateFlow<String?> = stateFlow

    /** True while an add or edit is saved. */
    @JvmField
    val busyFlag = MutableStateFlow(false)

    /** True while a full sync of every playlist runs. */
    @JvmField
    val runningFlag = MutableStateFlow(false)

    @JvmField
    val isSyncing: StateFlow<Boolean> = runningFlag

    val playlistState: StateFlow<PlaylistState> =
        combine(repository.database.playlistDao().observeAll(), repository.prefs.selectedPlaylistId) { all, id ->
            PlaylistState(all, id, true)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, PlaylistState())
}

/** Set once the user picked a playlist in this process. */
@Volatile
var loaded = false

/** The settings store the playlist list writes its flags to. */
fun prefsFlow(store: DataStore<Preferences>): DataStore<Preferences> = store

/** Records that a playlist was picked in the list at least once. */
class SetSecondFlagTrue : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ChannelPreferenceKeys.PLAYLIST_CHOSEN] = true
    }
}

object AppUtils {
    /** Applies [action] to the settings store once. */
    suspend fun collectOnce(flow: DataStore<Preferences>, action: suspend (MutablePreferences) -> Unit) {
        flow.edit(action)
    }
}
