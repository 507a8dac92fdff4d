/*
 * Shows the stored playlists and switches in place to the playlist editor while one is edited or
 * added. PlaylistsScreen reads the list, the message and the busy flag from the SyncContext view
 * model. The `editing` and `adding` states pick one of three branches, and each branch returns
 * early, so only one of them is ever composed. Card buttons hand their work to the view model's
 * scope, or to task objects that receive this screen's states. Whenever the list comes back or
 * changes, `focusTick` or the selected index changes, and a LaunchedEffect retries focusing the
 * selected card. PlaylistCard and ActionButton draw one card and its focusable text buttons.
 */
package app.playlist

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.channels2.PlayerActionTask
import app.channels2.StateResetTask
import app.epg.flow.PlaylistLoader
import app.flag.ActionLambda
import app.flag.VoiceInputAction
import app.model.Playlist
import app.playlist3.showPlaylistEditorScreen
import com.telrevo.iptvqueen.R
import com.telrevo.iptvqueen.data.db.PlaylistEntity
import com.telrevo.iptvqueen.data.db.lastRefreshLabel
import com.telrevo.iptvqueen.data.db.plainEpgUrl
import com.telrevo.iptvqueen.data.db.plainM3uUrl
import com.telrevo.iptvqueen.data.db.plainPassword
import com.telrevo.iptvqueen.data.db.plainPortalMac
import com.telrevo.iptvqueen.data.db.plainUsername
import F2.PlaylistType
import kotlinx.coroutines.launch

/** The editor's form of a stored playlist, with its credentials in plain text. */
fun PlaylistEntity.toForm(): Playlist = Playlist(
    name = name,
    type = PlaylistType.entries.firstOrNull { it.name == kind } ?: PlaylistType.M3U,
    m3uUrl = plainM3uUrl,
    epgUrl = plainEpgUrl,
    serverUrl = serverUrl,
    username = plainUsername,
    password = plainPassword,
    portalMac = plainPortalMac,
)

/**
 * The Playlists section: every stored playlist with its actions (select, edit, refresh, delete),
 * the message the last action left, and an entry to add one more. The editor replaces the list
 * while a playlist is edited or added.
 */
@Composable
fun PlaylistsScreen(onBack: () -> Unit = {}) {
    // `viewModel()` scopes the SyncContext to the nearest owner, so the list, the message and the
    // busy state survive recomposition.
    val vm: SyncContext = viewModel()
    val state by vm.playlistState.collectAsState()
    val message by vm.stateFlow.collectAsState()
    val busy by vm.busyFlag.collectAsState()
    val scope = rememberCoroutineScope()
    // A non-null value is the playlist open in the editor; while it is set, the whole list is
    // replaced by the editor branch below.
    val editing = remember { mutableStateOf<PlaylistEntity?>(null) }
    val adding = remember { mutableStateOf(false) }
    // `addMessage` and `addDraft` serve only the add flow; both are handed to PlaylistLoader,
    // which may write them.
    val addMessage = remember { mutableStateOf<String?>(null) }
    val addDraft = remember { mutableStateOf<Playlist?>(null) }
    // Bumped whenever the list comes back, so focus returns to it.
    val focusTick = remember { mutableIntStateOf(0) }
    // The states the select and refresh actions reset when they finish.
    val actionState = remember { mutableStateOf<Any>(0) }
    // `picked` and `refreshTick` only go to the task objects together with `actionState`; this
    // screen never reads them itself.
    val picked = remember { mutableStateOf(false) }
    val refreshTick = remember { mutableStateOf(0) }
    // One requester, placed on the selected card's Select button, or on the add button when there
    // are no playlists.
    val focusRow = remember { FocusRequester() }

    // Read once, so the branch and everything in it work with one smart-cast value.
    val edited = editing.value
    if (edited != null) {
        // Back closes the editor and bumps `focusTick`, so the LaunchedEffect below moves focus
        // back to the list.
        BackHandler { editing.value = null; focusTick.intValue++ }
        // The save callback is remembered per edited playlist, so it is rebuilt only when another
        // playlist is opened; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val onSave = remember(edited) { ActionLambda(vm, edited, {}, editing, focusTick as MutableState<*>, 3) } as (Playlist) -> Unit
        // The form starts from toForm(), so the stored credentials reach the editor in plain text;
        // the view model's message is shown inside the editor.
        showPlaylistEditorScreen(Modifier, edited.toForm(), { editing.value = null }, false, message, false, onSave)
        // Returning here keeps the list from being composed under the editor.
        return
    }
    if (adding.value) {
        BackHandler { adding.value = false; focusTick.intValue++ }
        // The editor shows the kept draft (null gives an empty form) and the add flow's own
        // message, not the view model's.
        showPlaylistEditorScreen(Modifier, addDraft.value, { adding.value = false }, false, addMessage.value, false) { form ->
            scope.launch {
                // The loader runs in the composition's scope, so it is cancelled if this screen
                // leaves the composition.
                PlaylistLoader(vm.repository, form, addMessage, addDraft, null).run()
                // The editor closes and the list regains focus only when the loader leaves
                // `addDraft` null; a non-null draft keeps the editor open showing that draft.
                if (addDraft.value == null) {
                    adding.value = false
                    focusTick.intValue++
                }
            }
        }
        // As with editing, the list is not composed under the add form.
        return
    }

    // Back on the list hands the focus to the sidebar; the editor above takes its own.
    BackHandler(onBack = onBack)
    // The selected card holds the focus, also once Select has moved the selection.
    val focusIndex = state.entries.indexOfFirst { it.id == state.selectedId }.coerceAtLeast(0)
    // Reruns when `focusTick` is bumped, when the list turns empty or non-empty (the requester
    // moves between the card and the add button), or when the selected index moves. A selected id
    // missing from the list gives -1, which is raised to 0, the first card. A request that fails,
    // for example because the target is not placed yet, is caught and retried on the next frame;
    // after 12 frames it gives up.
    LaunchedEffect(focusTick.intValue, state.entries.isEmpty(), focusIndex) {
        repeat(12) {
            withFrameNanos { }
            if (runCatching { focusRow.requestFocus() }.isSuccess) return@LaunchedEffect
        }
    }
    // The column scrolls vertically, so cards beyond the screen height stay reachable.
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).verticalScroll(rememberScrollState()).padding(horizontal = 40.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.section_playlists), style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onBackground)
        val shown = message
        // The last action's message is shown in the error colour above the cards.
        if (shown != null) Text(shown, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
        // While `busy` is true, the loading text stands in as progress.
        if (busy) Text(stringResource(R.string.live_loading_channels), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
        // A card counts as selected when its id matches, or when no playlist is selected (id 0)
        // and it is the first card. For example, entries with ids 5 and 9 and a selected id of 0
        // mark card 5.
        state.entries.forEachIndexed { index, playlist ->
            val selected = playlist.id == state.selectedId || state.selectedId == 0L && index == 0
            // Only the card at `focusIndex` gets the requester. Select and Delete launch in the
            // view model's scope, so they outlive this screen; Delete then bumps `focusTick` to
            // refocus the list.
            PlaylistCard(playlist, selected, if (index == focusIndex) Modifier.focusRequester(focusRow) else Modifier,
                onSelect = { vm.viewModelScope.launch { PlaylistMatchChecker(vm, playlist.id, StateResetTask(actionState, picked, 4)) } },
                onEdit = PlayerActionTask(vm, editing, playlist, 7),
                onRefresh = VoiceInputAction(vm, playlist, actionState, refreshTick, 4),
                onDelete = { vm.viewModelScope.launch { vm.repository.removePlaylist(playlist.id); focusTick.intValue++ } },
            )
        }
        // The add button takes the requester only when there are no cards. It clears the view
        // model's message and any earlier draft and message before it opens an empty editor.
        ActionButton(stringResource(R.string.no_playlist_add_button), if (state.entries.isEmpty()) Modifier.focusRequester(focusRow) else Modifier) {
            vm.stateFlow.value = null
            addMessage.value = null
            addDraft.value = null
            adding.value = true
        }
    }
}

/**
 * One bordered card: the primary-coloured border appears only when the card is selected, and
 * `firstButton` is applied to its Select button.
 */
@Composable
private fun PlaylistCard(
    playlist: PlaylistEntity,
    selected: Boolean,
    firstButton: Modifier,
    onSelect: () -> Unit,
    onEdit: Function0<*>,
    onRefresh: Function0<*>,
    onDelete: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        Modifier.fillMaxWidth()
            .border(1.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
            .background(MaterialTheme.colorScheme.surfaceVariant, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only "XTREAM" and "STALKER" get their own label; any other kind, "M3U" included, shows
        // the M3U label.
        val type = when (playlist.kind) {
            "XTREAM" -> R.string.playlist_type_xtream
            "STALKER" -> R.string.playlist_type_stalker
            else -> R.string.playlist_type_m3u
        }
        Text(playlist.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
        // The line joins the type label, the selected label (present only on the selected card,
        // since listOfNotNull drops the null) and the last-refresh label with " · ".
        Text(
            listOfNotNull(
                stringResource(type),
                if (selected) stringResource(R.string.playlist_selected) else null,
                stringResource(R.string.details_last_refresh) + ": " + playlist.lastRefreshLabel(),
            ).joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            ActionButton(stringResource(R.string.playlist_select), firstButton, onSelect)
            // `onEdit` and `onRefresh` are `Function0<*>`, so they are wrapped in lambdas that
            // drop their results.
            ActionButton(stringResource(R.string.playlist_edit), Modifier) { onEdit.invoke() }
            ActionButton(stringResource(R.string.playlist_refresh), Modifier) { onRefresh.invoke() }
            ActionButton(stringResource(R.string.playlist_delete), Modifier, onDelete)
        }
    }
}

/**
 * A focusable text button. `onFocusChanged` sits before `clickable`, so it reports the clickable's
 * focus, and the white border follows that focus.
 */
@Composable
private fun ActionButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Text(
        label,
        modifier
            .onFocusChanged { focused = it.isFocused }
            .border(2.dp, if (focused) Color.White else Color.Transparent, shape)
            .background(MaterialTheme.colorScheme.surface, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
    )
}
