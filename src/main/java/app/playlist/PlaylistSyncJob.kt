/*
 * Reconciles playlist focus whenever its counters or selection change, checking three cases in
 * order and acting on the first that applies. A change in loadingState or in stateA is copied into
 * its partner state and hands the focus work to a retry job launched in coroutineScope. Otherwise,
 * with autoSelect on, it waits a frame and focuses a pending playlist id, the onDone target or the
 * selected row. The stateC and stateD flags are cleared on every path that focuses directly.
 */
package app.playlist

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaylistSyncJob(
    val playlists: List<androidx.compose.ui.focus.FocusRequester>,
    val coroutineScope: CoroutineScope,
    val autoSelect: Boolean,
    val loadingState: androidx.compose.runtime.MutableState<Int>,
    val lastIndexState: androidx.compose.runtime.MutableState<Int>,
    val selectedIndexState: androidx.compose.runtime.MutableState<Int>,
    val onPlay: () -> Unit,
    val items: List<androidx.compose.ui.focus.FocusRequester>,
    val stateA: androidx.compose.runtime.MutableState<Int>,
    val stateB: androidx.compose.runtime.MutableState<Int>,
    val stateC: androidx.compose.runtime.MutableState<Boolean>,
    val stateD: androidx.compose.runtime.MutableState<Boolean>,
    val selectedIdState: androidx.compose.runtime.MutableState<Long?>,
    val playlistState: androidx.compose.runtime.MutableState<PlaylistState>,
    val onDone: androidx.compose.ui.focus.FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loadingState.value != lastIndexState.value) {
            lastIndexState.value = loadingState.value
            // maxOf keeps the range valid for an empty list; with 3 playlists, a selection of 7
            // becomes 2.
            val index = selectedIndexState.value.coerceIn(0, maxOf(0, playlists.lastIndex))
            if (index >= 0 && playlists.isNotEmpty()) {
                coroutineScope.launch { RetryFailedJob(onPlay, playlists, index, items).invoke(this) }
                return
            }
        }
        if (stateA.value != stateB.value) {
            stateB.value = stateA.value
            // With no playlists the change is still recorded, here as in the branch above, and the
            // method falls through to the auto-select steps.
            if (playlists.isNotEmpty()) {
                selectedIndexState.value = 0
                stateC.value = false
                stateD.value = false
                coroutineScope.launch { RetryLoopJob(onPlay, playlists).invoke(this) }
                return
            }
        }
        if (!autoSelect) return

        withFrameNanos { }

        // restore focus to the pending playlist id if it is still present
        val targetId = selectedIdState.value
        // The index found in entries is used directly on playlists, so the two lists are treated
        // as parallel; an out-of-range index throws inside runCatching and is swallowed.
        val matchIndex = targetId?.let { id -> playlistState.value.entries.indexOfFirst { it.id == id } }
        if (matchIndex != null && matchIndex >= 0) {
            selectedIndexState.value = matchIndex
            runCatching { playlists[matchIndex].requestFocus() }
            selectedIdState.value = null
            stateC.value = false
            stateD.value = false
            return
        }

        if (playlistState.value.ready && (stateD.value || stateC.value || playlistState.value.entries.isEmpty())) {
            runCatching { onDone.requestFocus() }
        } else if (playlists.isNotEmpty()) {
            val index = selectedIndexState.value.coerceIn(0, playlists.lastIndex)
            runCatching { playlists[index].requestFocus() }
        }
        stateC.value = false
        stateD.value = false
    }
}
