/*
 * Builds the Compose UI of the live TV section: channel and group lists, channel lines and logos,
 * option and confirm panels, the audio and subtitle menu over the player, the info banner and the
 * guide lines. LiveSection takes the view model, plays the selected channel with
 * ErrorMessages.PlayerScreen keyed on its id, and lays LiveScreen over it. LiveScreen holds the
 * overlay flags (list, recents panel, search, track menu, PIN prompts) as remembered state. It
 * routes Back, OK and MENU through one preview key handler before passing that state to
 * ChannelScreenContent. ChannelBrowser is the two-column list: it moves focus between groups and
 * channels and retries focus frame by frame until the target row is laid out. The static helpers
 * in ChannelScreens, ScreenActions and TrackMenu let Java callers flip states, scroll lists and
 * build Coil image requests.
 */
package app.channels3

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import app.flag.DeviceProfile
import app.flag.InputDetector
import app.store.AppState
import app.channels2.FavoriteToggler
import app.playback2.ErrorMessages
import app.playback2.MediaSourceHolder
import app.playback2.PlaybackController
import app.playback2.PlayerTrack
import app.playback2.PlayerTracks
import app.playback2.PlayerFactory
import app.playback2.applyTrackSelection
import app.playback2.collectTrackOptions
import app.epg.flow.ActionRunner
import app.flag.ChannelActionLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.ProgrammeEntity
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Colours of the live screen; the list panels sit over the running video.
private val PanelColor = Color(0xE6101418)
private val RowColor = Color(0xFF1C2128)
/**
 * ChannelLine picks RowFocusedColor when a row has focus, RowPlayingColor for the channel on air
 * and RowColor otherwise. Focus is tested first, so a focused playing row shows the focus colour.
 */
private val RowFocusedColor = Color(0xFF2E7DD7)
private val RowPlayingColor = Color(0xFF264A73)
private val TextMain = Color(0xFFF2F4F7)
private val TextDim = Color(0xFFA5ADBA)
private val AccentColor = Color(0xFFFFC83D)

/**
 * The group name LiveSection passes in favourites mode. channelPanel drops it from the group
 * column unless favoritesVisible is set.
 */
private const val FavoritesGroup = "\u2605 Favorites"

/** Space between two rows of the player menus, in dp. */
@JvmField val itemSpacing: Float = 6f

/**
 * These three setters write the flag straight into its state, which recomposes every reader. They
 * differ only in name, so Java callers can name the overlay they mean.
 */
fun setPlayerVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setListVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setOptionsVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * Audio and subtitle choice over the running player. Back or [onDismiss] closes it; [onSubtitlesOff]
 * is offered below the subtitle tracks when there are any.
 */
@Composable
fun PlayerOverlay(
    tracks: PlayerTracks,
    source: Any?,
    player: ExoPlayer,
    focusRequester: FocusRequester,
    onDismiss: () -> Unit,
    onSubtitlesOff: (() -> Unit)? = null,
) {
    // While the overlay is composed, this handler takes Back and closes it through onDismiss, so
    // the press does not go on to handlers further out.
    BackHandler { onDismiss() }
    // Only PlayerTrack entries are kept, and anything else in the track lists is dropped without
    // notice.
    val audio = tracks.audio.filterIsInstance<PlayerTrack>()
    val subtitles = tracks.subtitles.filterIsInstance<PlayerTrack>()
    // Focus is requested once, on entry. When no audio row carries focusRequester, for example
    // with no audio tracks, the request fails inside runCatching and focus stays where it was.
    LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
        Column(
            TrackMenu.sheetModifier
                // A column: left and right would take the focus out and leave the list open.
                .onPreviewKeyEvent { it.key == Key.DirectionLeft || it.key == Key.DirectionRight }
                .fillMaxHeight()
                .width(320.dp)
                .background(PanelColor)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(TrackMenu.itemSpacing.dp),
        ) {
            Text(stringResource(2131623966), color = TextDim, style = MaterialTheme.typography.labelLarge)
            // The first audio row carries focusRequester, so the menu opens on it. Choosing any
            // row applies that track to the player and then closes the menu.
            audio.forEachIndexed { index, track ->
                TrackMenu.OptionRow(
                    "\ud83d\udd08",
                    track.label,
                    null,
                    track.selected,
                    { applyTrackSelection(player, track); onDismiss() },
                    if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                )
            }
            // This note is shown when the stream has zero or one audio track, which leaves nothing
            // to choose.
            if (audio.size <= 1) {
                Text(stringResource(2131623970), color = TextDim, style = MaterialTheme.typography.bodySmall)
            }
            // The subtitle heading, its rows and the off row are composed only when there is at
            // least one subtitle track.
            if (subtitles.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(stringResource(2131623971), color = TextDim, style = MaterialTheme.typography.labelLarge)
                subtitles.forEach { track ->
                    TrackMenu.OptionRow("\ud83d\udcac", track.label, null, track.selected, {
                        applyTrackSelection(player, track)
                        onDismiss()
                    })
                }
                // The off row is marked selected when no subtitle track is selected. Choosing it
                // disables the text track type, calls onSubtitlesOff if one was given, and then
                // closes the menu.
                TrackMenu.OptionRow("\ud83d\udcac", stringResource(2131624179), null, subtitles.none { it.selected }, {
                    // buildUpon starts from the player's current parameters, so the audio choice
                    // and the other settings stay as they were and only the text type is turned
                    // off.
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_TEXT, true).build()
                    onSubtitlesOff?.invoke()
                    onDismiss()
                })
            }
        }
    }
}

/** A channel's actions: favourite, lock and hide, under its title. */
@Composable
fun OptionsPanel(
    title: String,
    favorite: Boolean,
    locked: Boolean,
    hidden: Boolean,
    visible: MutableState<Boolean>,
    modifier: Modifier,
    onFavorite: () -> Unit,
    onLock: () -> Unit,
    onHide: () -> Unit,
) {
    // Nothing is composed while visible is false, so the BackHandler, the focus request and the
    // key filter exist only while the panel shows. The caller sets visible to open the panel.
    if (!visible.value) return
    BackHandler { visible.value = false }
    // first stays the same across recompositions and is attached to the favourite button, so the
    // panel opens with that button focused.
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
    // The long press of OK that opened the panel is still held: its repeats and its release must
    // not press the first option; a new press does.
    var armed by remember { mutableStateOf(false) }
    Column(
        modifier
            .onPreviewKeyEvent {
                val ok = it.key == Key.DirectionCenter || it.key == Key.Enter || it.key == Key.NumPadEnter
                // Trace: the long press that opened the panel still sends repeats and a release
                // with armed false. Each of them returns true and is eaten. A fresh KeyDown with
                // repeatCount 0 sets armed and passes, and after it every OK event returns false
                // and reaches the focused button. Keys other than OK always pass.
                when {
                    !ok -> false
                    it.type == KeyEventType.KeyDown && it.nativeKeyEvent.repeatCount == 0 -> { armed = true; false }
                    else -> !armed
                }
            }
            .width(260.dp)
            .background(PanelColor, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(itemSpacing.dp),
    ) {
        Text(title, color = TextMain, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Each button runs its action and then writes false into visible, so the panel closes
        // after any choice. Its checked mark shows whether that option is on.
        ChannelActionButton("favorite", "\u2605", favorite, true, { onFavorite(); visible.value = false }, Modifier.focusRequester(first))
        ChannelActionButton("lock", "\ud83d\udd12", locked, true, { onLock(); visible.value = false })
        ChannelActionButton("hide", "\u2715", hidden, true, { onHide(); visible.value = false })
    }
}

/** Asks once more before an action; the action runs on confirm. */
@Composable
fun ConfirmDialog(visible: Boolean, onConfirm: () -> Unit) {
    // With visible false nothing is composed. The focus effect therefore runs again each time the
    // dialog appears.
    if (!visible) return
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    // A dark scrim fills the screen behind the centred dialog box.
    Box(Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.background(PanelColor, RoundedCornerShape(12.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The dialog holds a single button, focused on entry, which runs onConfirm. Closing
            // the dialog is left to whoever owns visible.
            ChannelActionButton("confirm", stringResource(2131623939), null, true, onConfirm, Modifier.focusRequester(focus))
        }
    }
}

/** A channel row with its own option buttons, as the side panel shows it. */
@Composable
fun ChannelRowItem(
    row: ChannelRow,
    focusedRow: MutableState<Any?>,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    onFavorite: () -> Unit,
    onLock: () -> Unit,
    onHide: () -> Unit,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            // The lock mark shows only while the row is locked and not yet unlocked. When the line
            // gains focus, the whole row is written into focusedRow.
            ChannelLine(row.channel, row.nowTitle, row.isFavorite, row.isLocked && !row.isUnlocked, false, enabled, Modifier
                .onFocusChanged { if (it.isFocused) focusedRow.value = row }, onClick)
        }
        // The buttons show only on the row that equals focusedRow. Moving focus onto this row's
        // own buttons leaves focusedRow unchanged, so they stay, while focusing another row's line
        // moves them there. The hide button has no on or off state.
        if (focusedRow.value == row) {
            ChannelActionButton("favorite", "\u2605", row.isFavorite, enabled, onFavorite)
            ChannelActionButton("lock", "\ud83d\udd12", row.isLocked, enabled, onLock)
            ChannelActionButton("hide", "\u2715", null, enabled, onHide)
        }
    }
}

/** A small focusable button; [checked] marks an option that is on, null a plain action. */
@Composable
fun ChannelActionButton(
    key: String,
    title: String,
    checked: Boolean?,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The interaction source is kept per key, so each button keeps its own focus state when the
    // row recomposes. focused then picks the background colour.
    val interaction = remember(key) { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Box(
        modifier
            .padding(2.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (focused) RowFocusedColor else RowColor)
            .clickable(interactionSource = interaction, indication = null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Text colour: dim whenever the button is disabled, whatever checked says; the accent
        // colour when checked is true; the main colour otherwise, so false and null look the same.
        Text(
            title,
            color = when {
                !enabled -> TextDim
                checked == true -> AccentColor
                else -> TextMain
            },
            maxLines = 1,
        )
    }
}

/** One channel line: number logo, name, programme now and the favourite and lock marks. */
@Composable
internal fun ChannelLine(
    channel: ChannelEntity,
    nowTitle: String,
    favorite: Boolean,
    locked: Boolean,
    playing: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The line's own interaction source makes the clickable report focus. That focus state picks
    // the background below.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                when {
                    focused -> RowFocusedColor
                    playing -> RowPlayingColor
                    else -> RowColor
                }
            )
            .clickable(interactionSource = interaction, indication = null, enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo box is ScreenActions.baseSize, 40 dp, square.
        ChannelLogo(channel, Modifier.size(ScreenActions.baseSize.dp))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(channel.name, color = TextMain, maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = FontWeight.Medium)
            // An empty programme title leaves the second line out, so the name sits alone in the
            // column.
            if (nowTitle.isNotEmpty()) {
                Text(nowTitle, color = TextDim, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
        }
        // The favourite and lock marks follow the column at the end of the row. The lock mark gets
        // a small start gap so it does not touch the star.
        if (favorite) Text("\u2605", color = AccentColor)
        if (locked) Text("\ud83d\udd12", color = TextDim, modifier = Modifier.padding(start = 4.dp))
    }
}

/**
 * Shows a channel's logo inside a rounded dark box. When the logo URL is blank it shows the first
 * two letters of the name in upper case instead, for example "news 24" shows "NE", and a
 * one-letter name shows that one letter.
 */
@Composable
internal fun ChannelLogo(channel: ChannelEntity, modifier: Modifier) {
    Box(modifier.clip(RoundedCornerShape(6.dp)).background(Color(0xFF2A3039)), contentAlignment = Alignment.Center) {
        if (channel.logo.isBlank()) {
            Text(channel.name.take(2).uppercase(), color = TextDim, style = MaterialTheme.typography.labelSmall)
        } else {
            val context = LocalContext.current
            // The request is remembered per logo URL, so recompositions with the same URL reuse
            // it. It is built with the context read from the composition.
            AsyncImage(
                model = remember(channel.logo) { ChannelScreens.buildChannelLogoRequest(context, channel.logo) },
                contentDescription = channel.name,
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize().padding(3.dp),
            )
        }
    }
}

object ChannelScreens {
    @JvmField val alpha: Float = 0.92f
    @JvmField val baseDp: Float = 16f
    @JvmField val baseSize: Float = 40f
    @JvmField val spacing: Float = 8f
    /**
     * rowSpacing spaces the channel rows of channelPanel, ChannelBrowser and SidePanel.
     */
    @JvmField val rowSpacing: Float = 4f
    /**
     * defaultWidth is the width in dp of channelPanel's group column and of SidePanel.
     */
    @JvmField val defaultWidth: Float = 280f

    /**
     * The live TV section: the channel list over the shared player, zapping with up and down, the
     * programme banner, the recent-channels panel and the PIN dialogs of locked channels. The
     * channel played is the view model's current channel; the shared player follows it.
     */
    @JvmStatic
    @Composable
    fun LiveScreen(
        viewModel: ChannelListViewModel,
        active: Boolean,
        groupName: String?,
        hidden: Boolean,
        controller: PlaybackController?,
        onBack: () -> Unit,
        currentChannel: ChannelEntity?,
        onRetry: () -> Unit,
        compact: Boolean = false,
        onOpenSearch: () -> Unit = {},
        keepSearchShown: Boolean = false,
        onOpenSettings: () -> Unit = {},
        onZap: (Int) -> Unit = {},
        onRefresh: () -> Unit = {},
    ) {
        // The device profile is read from the composition local InputDetector.inputLocal. Only
        // OverlayAction-style touch checks further down in ChannelScreenContent receive it.
        @Suppress("UNCHECKED_CAST")
        val profile = (InputDetector.inputLocal as androidx.compose.runtime.CompositionLocal<DeviceProfile>).current
        // uiState starts from the view model's current value, so the first frame already has data.
        // The collector keeps it in step and restarts only when viewModel changes.
        val uiState = remember { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
        // A non-blank groupName selects that group each time it changes. A null or blank groupName
        // leaves the view model's selection alone.
        LaunchedEffect(groupName) { if (!groupName.isNullOrBlank()) viewModel.selectGroup(groupName) }
        val context = LocalContext.current
        // Logos of the listed channels load in the background once the start-up work is done.
        LaunchedEffect(viewModel) { ChannelLoadJob(viewModel, context).run() }
        // The logos of the groups around the selected one are fetched ahead.
        LaunchedEffect(uiState.value.selectedGroup) { loadPlaylist(viewModel, context, uiState.value.selectedGroup) }
        // focus is the picture's requester. It is passed to ChannelScreenContent and asked for by
        // the effect below whenever no overlay is open.
        val focus = remember { FocusRequester() }
        // With nothing playing yet the list is open from the start.
        val listOpen = remember { mutableStateOf(currentChannel == null) }
        // panelOpen is the recent-channels panel and searchActive the search. message, filter and
        // headerVisible are only handed on to ChannelScreenContent.
        val panelOpen = remember { mutableStateOf(false) }
        val searchActive = remember { mutableStateOf(false) }
        val message = remember { mutableStateOf<ScreenMessage?>(null) }
        val filter = remember { mutableStateOf<String?>(null) }
        val headerVisible = remember { mutableStateOf(false) }
        // The PIN dialogs of locked channels check against the parental PIN.
        val query = remember { mutableStateOf<String?>(null) }
        // The flow from AppState.nameStore() is fetched once. Its latest value is copied into
        // query on every recomposition.
        query.value = remember { AppState.nameStore().name }.collectAsState().value
        // pinnedChannel and highlightedChannel hold the channel a PIN prompt is open for. Either
        // one being non-null counts as an open prompt for Back below.
        val pinnedChannel = remember { mutableStateOf<ChannelEntity?>(null) }
        val highlightedChannel = remember { mutableStateOf<ChannelEntity?>(null) }
        // totalCount and itemCount mirror the number of groups and channels in the state. They are
        // rewritten on every recomposition further down.
        val totalCount = remember { mutableIntStateOf(0) }
        val itemCount = remember { mutableIntStateOf(0) }
        val showEpg = remember { mutableStateOf(false) }
        // An explicit currentChannel wins over the state's playing channel.
        val playing = currentChannel ?: uiState.value.playing
        // The banner shows for a few seconds after each change of channel.
        LaunchedEffect(playing?.id) {
            // The effect restarts on each new id and cancels the previous delay. So when zapping
            // quickly, the banner stays up until five seconds after the last change, and a null
            // channel just ends the effect.
            if (playing == null) return@LaunchedEffect
            showEpg.value = true
            kotlinx.coroutines.delay(5000)
            showEpg.value = false
        }
        // MENU on the picture opens the audio and subtitle choice of the stream on air when it has
        // tracks to choose; the picture publishes them as a session while it shows.
        val tracksOpen = remember { mutableStateOf(false) }
        val session = remember { mutableStateOf<PlaybackSession?>(null) }
        // LiveTracks is composed only while a channel plays and the list is closed. Its remembered
        // player, listener and session go away when it leaves the composition.
        if (playing != null && !listOpen.value) LiveTracks(playing, session, tracksOpen)
        // Keyed on the four flags, this effect asks for the picture's focus each time the screen
        // is active with every overlay closed, for example right after the list or the track menu
        // closes. A requester that is not attached yet fails quietly.
        LaunchedEffect(active, listOpen.value, tracksOpen.value, panelOpen.value) {
            if (active && !listOpen.value && !tracksOpen.value && !panelOpen.value) runCatching { focus.requestFocus() }
        }
        // Only one of these handlers is registered: the list's when it is open, otherwise the
        // panel's. With neither open, Back is left to the key handler below and to outer handlers.
        if (active && listOpen.value) {
            BackHandler { listOpen.value = false }
        } else if (active && panelOpen.value) {
            BackHandler { panelOpen.value = false }
        }
        // onStep moves the view model's channel by step and reports the same step to onZap. For
        // example, -1 tunes to the channel before the current one.
        val onStep: (Int) -> Unit = { step ->
            viewModel.switchChannel(step)
            onZap(step)
        }
        // Both counts are recomputed on every composition from the latest state, so readers of
        // these states see the current sizes.
        totalCount.intValue = uiState.value.groups.size
        itemCount.intValue = uiState.value.channels.size
        // Back closes the list first; OK on the picture opens it again.
        val onDismiss = { if (listOpen.value) listOpen.value = false else onBack() }
        Box(
            Modifier
                .fillMaxSize()
                .onPreviewKeyEvent { event ->
                    val ok = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
                    // picture means the screen is active and the list, the recents panel and the
                    // track menu are all closed, so keys act on the video itself.
                    val picture = active && !listOpen.value && !panelOpen.value && !tracksOpen.value
                    // True only with a session whose navigator has at least one audio or subtitle
                    // track. A null session gives false.
                    val tracks = session.value?.navigator?.run { audio.isNotEmpty() || subtitles.isNotEmpty() } == true
                    // The PIN prompt's keypad keeps the focus and takes Back's press, which so never reaches
                    // its BackHandler: the release closes it. On the picture Back hands the focus to the root, as in films.
                    val prompt = pinnedChannel.value != null || highlightedChannel.value != null
                    // The recents panel's rows would take Back as a focus move out of the panel: it closes the panel.
                    val panel = active && panelOpen.value && !listOpen.value
                    // Back is consumed on both press and release when a prompt, the bare picture
                    // or the panel is up, and the action runs on KeyUp only. A prompt clears both
                    // PIN channels; otherwise an open panel closes; otherwise onBack runs. In any
                    // other case Back falls through to the BackHandlers.
                    if (event.key == Key.Back && (prompt || picture || panel)) {
                        // Its press too: a press left to the activity would make the next unhandled Back's release leave the screen below.
                        if (event.type == KeyEventType.KeyUp) { if (prompt) { pinnedChannel.value = null; highlightedChannel.value = null } else if (panel) panelOpen.value = false else onBack() }
                        true
                    } else if (picture && (ok || event.key == Key.Menu && tracks) && event.type == KeyEventType.KeyUp) {
                        // OK opens the list on the playing channel's group, as Left does.
                        if (ok) playing?.groupTitle?.takeIf { groupName == null && it.isNotBlank() && it != uiState.value.selectedGroup }?.let(viewModel::selectGroup)
                        // Only the release acts; the matching KeyDown falls through unconsumed. OK
                        // opens the list, while MENU opens the track menu only when there are
                        // tracks. Before the list opens, the playing channel's group is selected,
                        // but only when no groupName is fixed and that group is non-blank and not
                        // already selected.
                        if (ok) listOpen.value = true else tracksOpen.value = true
                        true
                    } else false
                }
        ) {
            // A new ChannelScreenContent is built on each composition with all the shared states
            // and invoked at once with changed flags 0, so it composes in place inside this Box.
            ChannelScreenContent(
                focus, profile, onStep, uiState, groupName, viewModel, searchActive, listOpen,
                panelOpen, message, active, onDismiss, onRetry, hidden, compact, keepSearchShown, filter, playing,
                headerVisible, query, pinnedChannel, highlightedChannel, totalCount, itemCount, showEpg,
            ).invoke(currentComposer, 0)
            // The track menu is drawn over the content only while tracksOpen is set and a session
            // exists. Without a session nothing is drawn.
            if (tracksOpen.value) session.value?.let { PlaybackSessionScreen(it) }
        }
    }

    /** Keeps [slot] on a session of the shared player's current tracks, with [open] as its close. */
    @Composable
    private fun LiveTracks(channel: ChannelEntity, slot: MutableState<PlaybackSession?>, open: MutableState<Boolean>) {
        val context = LocalContext.current
        // The player from PlayerFactory.create is obtained once and kept for this composable's
        // life. tracks starts from its current options.
        val player = remember { PlayerFactory.create(context) }
        var tracks by remember { mutableStateOf(collectTrackOptions(player)) }
        // The listener refreshes tracks on every track change. It is removed when the effect is
        // disposed, so the player keeps no reference to this composable afterwards.
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onTracksChanged(changed: Tracks) { tracks = collectTrackOptions(player) }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        val firstTrack = remember { FocusRequester() }
        // close is one ActionRunner built on open and passed twice to the session.
        // PlaybackSessionScreen calls backStack on dismiss and forwardStack after subtitles are
        // turned off.
        val close = remember { ActionRunner(open, 10) }
        // The list that is open keeps its session: a stream that starts again would empty it.
        val session = remember(channel, tracks.takeUnless { open.value }) { PlaybackSession(tracks, channel, player, firstTrack, close, close) }
        // Keyed on the session, so each new session runs ChannelActionLambda again with slot and
        // that session.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(session, effect = ChannelActionLambda(slot, 2, session) as DisposableEffectScope.() -> DisposableEffectResult)
    }

    /** The live TV section of the app root: the shared player with the live screen over it. */
    @JvmStatic
    fun screen(changed: Int, composer: Composer) {
        // The composable lambda is invoked as a plain two-argument function with the caller's
        // composer and changed flags. This lets Java callers compose LiveSection from a static
        // method.
        @Suppress("UNCHECKED_CAST")
        (screenBody as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Built once with the object. It composes LiveSection with its defaults: not in favourites
     * mode, and an onBack that does nothing.
     */
    private val screenBody: @Composable () -> Unit = { LiveSection() }

    /** The live section; the sidebar's Favorites opens it on the favourite channels. */
    @JvmStatic
    @Composable
    fun LiveSection(favorites: Boolean = false, onBack: () -> Unit = {}) {
        val viewModel: ChannelListViewModel = viewModel()
        // current follows selectedChannelFlow. channelState carries the same value into
        // FavoriteToggler and is rewritten on every recomposition.
        val current = viewModel.selectedChannelFlow.collectAsState().value
        val channelState = remember { mutableStateOf<ChannelEntity?>(null) }
        channelState.value = current
        // The player reports the stream's health; the channel is marked alive or dead with it.
        val health = remember { mutableStateOf<MediaSourceHolder?>(null) }
        // Runs each time the reported health object changes. A null report does nothing.
        LaunchedEffect(health.value) {
            @Suppress("UNCHECKED_CAST")
            if (health.value != null) FavoriteToggler(channelState, health as MutableState<MediaSourceHolder>).toggle()
        }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            if (current != null) {
                // key(current.id) drops the player composable and its state when the channel
                // changes, so each channel starts a fresh player. The callback stores what the
                // player reports, or null when it is not a MediaSourceHolder.
                key(current.id) {
                    ErrorMessages.PlayerScreen(current.url, true, Modifier.fillMaxSize(), { state: Any? ->
                        health.value = state as? MediaSourceHolder
                    }, currentComposer, 0)
                }
            }
            // LiveScreen gets active true, no controller and the selected channel as
            // currentChannel. FavoritesGroup is passed as the group only in favourites mode. Its
            // retry refreshes the channel DAO in the view model's scope.
            LiveScreen(viewModel, true, if (favorites) FavoritesGroup else null, false, null, onBack, current, { viewModel.viewModelScope.launch { viewModel.channelDao.refresh(true) } })
        }
    }

    /**
     * The channel search the sidebar opens: the on-screen keyboard and voice input over the
     * playlist's channels; a result plays in the live section, Back closes the search.
     */
    @JvmStatic
    @Composable
    fun SearchScreen(onClose: () -> Unit) {
        val viewModel: ChannelListViewModel = viewModel()
        val onPlay = object : Y3.c_2 {
            override fun invoke(p1: Any?): Any? {
                viewModel.toggleFavorite(p1 as ChannelEntity)
                onClose()
                return Unit
            }
        }
        val onBack = object : Y3.a_2 {
            override fun a(): Any? {
                onClose()
                return Unit
            }
        }
        // The sidebar entry that opened it would keep the focus: give it to the search's first key.
        val focus = remember { FocusRequester() }
        LaunchedEffect(Unit) { app.flag.repeatAction(focus) { true } }
        Box(Modifier.focusRequester(focus)) {
            app.ui.compose.ShowSearchScreen(null, null, onPlay, onBack, currentComposer, 0)
        }
    }

    /** The group column; Back or Left leaves it through [onBack]. */
    @JvmStatic
    @Composable
    fun GroupList(groups: List<String>, focusFirst: Boolean, onBack: () -> Unit, onSelect: (String) -> Unit, modifier: Modifier) {
        val first = remember { FocusRequester() }
        // The effect runs again when focusFirst changes or the list stops being empty. So a list
        // that fills in later still takes the focus once its first row exists.
        LaunchedEffect(focusFirst, groups.isEmpty()) { if (focusFirst && groups.isNotEmpty()) runCatching { first.requestFocus() } }
        LazyColumn(
            modifier.onPreviewKeyEvent {
                // Back and Left act on KeyDown and are consumed there. Their KeyUp is not consumed
                // by this handler.
                if (it.type == KeyEventType.KeyDown && (it.key == Key.Back || it.key == Key.DirectionLeft)) {
                    onBack(); true
                } else false
            },
            verticalArrangement = Arrangement.spacedBy(ScreenActions.gap.dp),
        ) {
            // Each group row is drawn with no focus or selection colour, no star and no press
            // counter. Only the first row carries first. A click hands the group to onSelect,
            // while focus and long press do nothing.
            itemsIndexed(groups) { index, group ->
                ScreenActions.channelRow(group, false, false, false, null,
                    if (index == 0) Modifier.focusRequester(first) else Modifier, {}, { onSelect(group) }, {})
            }
        }
    }

    /**
     * The list panel in its stand-alone form: groups on the left, the group's channels on the
     * right, used where the screen is sized by the caller.
     */
    @JvmStatic
    @Composable
    fun channelPanel(
        state: LiveUiState,
        searchVisible: Boolean,
        groupsVisible: Boolean,
        favoritesVisible: Boolean,
        focusedChannel: MutableState<Any?>,
        recentsVisible: Boolean,
        onChannelClick: (ChannelEntity) -> Unit,
        onGroupClick: (String) -> Unit,
        onLongPress: (ChannelEntity, Boolean) -> Unit,
        onSearchChange: (String) -> Unit,
        onSearchSubmit: (String) -> Unit,
        onChannelSwitch: (ChannelEntity, Boolean) -> Unit,
        onSelect: (ChannelEntity) -> Unit,
        onDismiss: (Boolean) -> Unit,
        isTv: Boolean,
        width: Int,
        height: Int,
        onRowAction: (ChannelEntity) -> Unit,
        onBack: () -> Unit,
    ) {
        BackHandler { onBack() }
        Row(
            Modifier
                .widthIn(max = if (width > 0) width.dp else 900.dp)
                .fillMaxHeight()
                .background(PanelColor)
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (groupsVisible) {
                val groups = if (favoritesVisible) state.groups else state.groups.filter { it != FavoritesGroup }
                // The group column takes the focus on a non-TV device, or on a TV when the
                // selected group has no channels to focus.
                GroupList(groups, !isTv || state.channels.isEmpty(), onBack, onGroupClick, Modifier.width(defaultWidth.dp))
            }
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(rowSpacing.dp)) {
                // With recents on and no channels, the rows come from recentChannels instead.
                // Entries that are not ChannelEntity are skipped, and each channel gets a row with
                // an empty programme and all flags false.
                val rows = if (recentsVisible && state.channels.isEmpty()) {
                    state.recentChannels.filterIsInstance<ChannelEntity>().map { ChannelRow(it, "", false, false, false) }
                } else state.channels
                // A row is drawn as playing when its channel id equals the state's playing
                // channel. Focusing a row writes its channel into focusedChannel.
                itemsIndexed(rows) { _, row ->
                    ChannelLine(row.channel, row.nowTitle, row.isFavorite, row.isLocked && !row.isUnlocked,
                        row.channel.id == state.playing?.id, true,
                        Modifier.onFocusChanged { if (it.isFocused) focusedChannel.value = row.channel }) {
                        // A row that is locked and not unlocked goes to onSelect instead of
                        // onChannelClick.
                        if (row.isLocked && !row.isUnlocked) onSelect(row.channel) else onChannelClick(row.channel)
                    }
                }
            }
        }
    }

    /** A channel's line with its five actions shown while [selected]. */
    @JvmStatic
    @Composable
    fun channelListPanel(
        row: ChannelRow,
        selected: Boolean,
        items: List<*>,
        enabled: Boolean,
        showGroup: Boolean,
        showNumber: Boolean,
        focusRequester: FocusRequester,
        onPlay: () -> Unit,
        onFavorite: () -> Unit,
        onLock: () -> Unit,
        onHide: () -> Unit,
        onInfo: () -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier.fillMaxWidth()) {
            // The number is the row's position in items plus one, so the third row shows "3. ". A
            // row missing from items shows "0. ", since indexOf returns -1.
            val number = if (showNumber) "${items.indexOf(row) + 1}. " else ""
            // After the number, the second line shows the group title when showGroup is set, and
            // otherwise the programme on air.
            ChannelLine(row.channel, number + if (showGroup) row.channel.groupTitle else row.nowTitle, row.isFavorite,
                row.isLocked && !row.isUnlocked, false, enabled, Modifier.focusRequester(focusRequester), onPlay)
            // The action buttons show only while selected. Favourite and lock mark their on state,
            // and hide and info are plain actions.
            if (selected) {
                Row(horizontalArrangement = Arrangement.spacedBy(ScreenActions.gap.dp)) {
                    ChannelActionButton("favorite", "\u2605", row.isFavorite, enabled, onFavorite)
                    ChannelActionButton("lock", "\ud83d\udd12", row.isLocked, enabled, onLock)
                    ChannelActionButton("hide", "\u2715", null, enabled, onHide)
                    ChannelActionButton("info", "i", null, enabled, onInfo)
                }
            }
        }
    }

    /**
     * A channel line with its group title as the second line, no marks, always enabled. By default
     * the click does nothing.
     */
    @JvmStatic
    @Composable
    fun ChannelItem(channel: ChannelEntity, onClick: () -> Unit = {}) {
        ChannelLine(channel, channel.groupTitle, false, false, false, true, Modifier, onClick)
    }

    /**
     * A 120 dp wide column: a 96 dp logo above the title, cut to one line.
     */
    @JvmStatic
    @Composable
    fun ChannelTile(channel: ChannelEntity, title: String, modifier: Modifier) {
        Column(modifier.width(120.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ChannelLogo(channel, Modifier.size(96.dp))
            Text(title, color = TextMain, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** One programme of the guide: its start and end time and its title. */
    @JvmStatic
    @Composable
    fun ProgrammeItem(programme: ProgrammeEntity) {
        // The short time format of the device locale is built once per composable. Start and end
        // are epoch milliseconds, shown for example as 20:00–21:30 in a 24-hour locale.
        val format = remember { DateFormat.getTimeInstance(DateFormat.SHORT) }
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text(
                format.format(Date(programme.startMs)) + "\u2013" + format.format(Date(programme.endMs)),
                color = TextDim,
                maxLines = 1,
                modifier = Modifier.width(124.dp),
                style = MaterialTheme.typography.bodySmall,
            )
            Text(programme.title, color = TextMain, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * Opens PlayerOverlay for a session: navigator supplies the tracks, owner the source, and
     * returnTo the focus target of the first audio row.
     */
    @JvmStatic
    @Composable
    fun PlaybackSessionScreen(session: PlaybackSession) {
        PlayerOverlay(session.navigator, session.owner, session.player, session.returnTo, { session.backStack.invoke() }, { session.forwardStack.invoke() })
    }

    /**
     * The retry button, always enabled, with no on or off state.
     */
    @JvmStatic
    @Composable
    fun channelAction(onClick: () -> Unit) {
        ChannelActionButton("retry", "\u21bb", null, true, onClick)
    }

    // Clears the channel form of the playlist editor and puts the focus back on its first field.
    @JvmStatic
    fun updateSelection(
        name: MutableState<String>,
        group: MutableState<String>,
        url: MutableState<String>,
        logo: MutableState<String>,
        epg: MutableState<String>,
        firstField: FocusRequester,
        age: MutableState<String>,
        title: MutableState<String>,
        extra: MutableState<String>,
    ) {
        // All eight fields are set to the empty string first, and then the focus moves. A detached
        // requester is ignored.
        for (state in listOf(name, group, url, logo, epg, age, title, extra)) state.value = ""
        runCatching { firstField.requestFocus() }
    }

    /**
     * Forwards to ScreenActions.updateSelectionFromState.
     */
    @JvmStatic
    fun updateSelectionFromState(source: State<*>, index: MutableState<Any?>, text: MutableState<Any?>) =
        ScreenActions.updateSelectionFromState(source, index, text)

    /** Waits a frame, then focuses the requester; a requester not yet attached is tried once more. */
    @JvmStatic
    suspend fun load(focusRequester: FocusRequester?) {
        // Waiting one frame first lets a newly composed target attach. A null requester does
        // nothing, because the safe call yields null without throwing, and a second failure is
        // swallowed.
        androidx.compose.runtime.withFrameNanos { }
        if (runCatching { focusRequester?.requestFocus() }.isFailure) {
            androidx.compose.runtime.withFrameNanos { }
            runCatching { focusRequester?.requestFocus() }
        }
    }

    @JvmStatic
    fun readState(state: State<*>): Any? = state.value

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * setFlagFalse writes whatever value it is given, true included, just like setFlag.
     */
    @JvmStatic
    fun setFlagFalse(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setMenuVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Runs the pending actions of a flag; each one that throws is skipped. */
    @JvmStatic
    fun runBlockingTasks(target: Any?) {
        // Trace: a Function0 runs; an Iterable runs each Function0 element in order and skips the
        // rest; a MutableState is unwrapped and its value handled the same way; null or anything
        // else does nothing. Each task's failure is caught on its own, so the following tasks
        // still run.
        when (target) {
            is Function0<*> -> runCatching { target.invoke() }
            is Iterable<*> -> target.forEach { task -> if (task is Function0<*>) runCatching { task.invoke() } }
            is MutableState<*> -> runBlockingTasks(target.value)
        }
    }

    /**
     * An image request for url with crossfade off. No size or cache keys are set, unlike the logo
     * request below.
     */
    @JvmStatic
    fun buildImageRequest(context: Context, url: String): ImageRequest =
        ImageRequest.Builder(context).data(url).crossfade(false).build()

    /** A channel logo at list size, cached in memory and on disk under its URL. */
    @JvmStatic
    fun buildChannelLogoRequest(context: Context, url: String): ImageRequest =
        ImageRequest.Builder(context)
            .data(url)
            .size(96, 96)
            .memoryCacheKey(url)
            .diskCacheKey(url)
            .crossfade(false)
            .build()
}

/**
 * Sizes in dp: gap spaces the group rows and action buttons, contentPadding pads ChannelBrowser,
 * and baseSize is the logo size in ChannelLine.
 */
object ScreenActions {
    @JvmField val spacing: Float = 8f
    @JvmField val padding: Float = 12f
    @JvmField val gap: Float = 4f
    @JvmField val contentPadding: Float = 16f
    @JvmField val baseSize: Float = 40f

    /** One group in the group column; a favourite group carries a star. */
    @JvmStatic
    @Composable
    fun channelRow(
        group: String,
        focused: Boolean,
        selected: Boolean,
        favorite: Boolean,
        pressCount: MutableState<Int>?,
        modifier: Modifier,
        onFocus: () -> Unit,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
    ) {
        val interaction = remember { MutableInteractionSource() }
        val isFocused by interaction.collectIsFocusedAsState()
        Row(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    when {
                        // A row looks focused when it really has focus or when the caller says so
                        // through focused. Otherwise, selected gives it the playing colour.
                        isFocused || focused -> RowFocusedColor
                        selected -> RowPlayingColor
                        else -> RowColor
                    }
                )
                .onPreviewKeyEvent {
                    // A long press of OK toggles the group as favourite.
                    val ok = it.key == Key.DirectionCenter || it.key == Key.Enter
                    // Only the event with repeatCount exactly 3 is taken, so one held press fires
                    // once: the counter goes up by one when present, onLongClick runs, and that
                    // event is consumed. The other repeats and the release pass on.
                    if (ok && it.type == KeyEventType.KeyDown && it.nativeKeyEvent.repeatCount == 3) {
                        pressCount?.let { count -> count.value = count.value + 1 }
                        onLongClick(); true
                    } else false
                }
                // As the focus lands, not a frame later, when it may have moved on.
                .onFocusChanged { if (it.isFocused) onFocus() }
                .clickable(interactionSource = interaction, indication = null, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(group, color = TextMain, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            if (favorite) Text("\u2605", color = AccentColor)
        }
    }

    /** One channel row of the channel column. */
    @JvmStatic
    @Composable
    fun renderChannelRow(
        row: ChannelRow,
        focusedIndex: MutableState<Int>,
        fullscreen: Boolean,
        isPending: () -> Boolean,
        modifier: Modifier,
        onFocused: () -> Unit,
        onClick: () -> Unit,
        onPlay: () -> Unit,
    ) {
        // fullscreen hides the programme line. isPending is called on each composition to pick the
        // playing colour.
        ChannelLine(
            row.channel,
            if (fullscreen) "" else row.nowTitle,
            row.isFavorite,
            row.isLocked && !row.isUnlocked,
            isPending(),
            true,
            modifier.onFocusChanged { if (it.isFocused) onFocused() },
        ) {
            // A click runs onClick and then onPlay, in that order.
            onClick()
            onPlay()
        }
    }

    /**
     * The same line as ChannelScreens.ChannelItem, but the click must be given.
     */
    @JvmStatic
    @Composable
    fun renderChannelItem(channel: ChannelEntity, onClick: () -> Unit) {
        ChannelLine(channel, channel.groupTitle, false, false, false, true, Modifier, onClick)
    }

    /** Scrolls so that the row sits a few rows below the top; a newer scroll cancels this one. */
    @JvmStatic
    fun scrollToIndex(scope: CoroutineScope, job: MutableState<Job?>, listState: LazyListState, index: Int) {
        // Cancelling the stored job first means only the latest scroll animates. The target is
        // four rows above index, floored at 0: index 10 brings item 6 to the top, index 2 brings
        // item 0. A cancelled or failing animation is swallowed by runCatching.
        job.value?.cancel()
        job.value = scope.launch { runCatching { listState.animateScrollToItem((index - 4).coerceAtLeast(0)) } }
    }

    /**
     * Same as scrollToIndex, under the name some callers use.
     */
    @JvmStatic
    fun scrollToPosition(scope: CoroutineScope, job: MutableState<Job?>, listState: LazyListState, index: Int) =
        scrollToIndex(scope, job, listState, index)

    /** Moves the selection one step within [count] rows and keeps it in view. */
    @JvmStatic
    fun scrollToChannelPosition(scope: CoroutineScope, job: MutableState<Job?>, listState: LazyListState, index: Int, step: Int, count: Int) {
        // An empty list does nothing. Trace with count 5: index 4 with step +1 clamps to 4, and
        // index 0 with step -1 clamps to 0, before scrollToIndex runs.
        if (count <= 0) return
        scrollToIndex(scope, job, listState, (index + step).coerceIn(0, count - 1))
    }

    /**
     * Same as scrollToChannelPosition.
     */
    @JvmStatic
    fun moveSelection(scope: CoroutineScope, job: MutableState<Job?>, listState: LazyListState, index: Int, step: Int, count: Int) =
        scrollToChannelPosition(scope, job, listState, index, step, count)

    /** Puts the index and the group title of the state's current channel into the selection. */
    @JvmStatic
    fun updateSelectionFromState(source: State<*>, index: MutableState<Any?>, text: MutableState<Any?>) {
        // A source that does not hold a LiveUiState leaves both targets untouched. With no playing
        // channel, or one outside the list, index falls back to 0. If the playing channel is third
        // in the list, index becomes 2.
        val state = source.value as? LiveUiState ?: return
        val current = state.playing
        val position = state.channels.indexOfFirst { it.channel.id == current?.id }
        index.value = if (position >= 0) position else 0
        text.value = state.selectedGroup
    }

    /**
     * True only for Boolean true; null or any other value counts as false.
     */
    @JvmStatic
    fun isFavourite(state: State<*>): Boolean = state.value == true

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

object ChannelComposables {
    @JvmStatic
    @Composable
    fun LoadingContent(onBack: () -> Unit) {
        // Back leaves through onBack even while loading.
        BackHandler { onBack() }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = AccentColor)
                Spacer(Modifier.height(12.dp))
                Text(stringResource(2131624066), color = TextMain)
            }
        }
    }

    @JvmStatic
    @Composable
    fun ErrorContent(error: String, onRetry: () -> Unit) {
        // The retry button takes the focus on entry, so pressing OK retries straight away.
        val focus = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(error, color = TextMain)
                Spacer(Modifier.height(12.dp))
                Box(Modifier.focusRequester(focus)) { ChannelScreens.channelAction(onRetry) }
            }
        }
    }

    /**
     * The channel list: the groups with the favourites first, and the selected group's channels
     * with the programme on air. OK plays a channel, a locked one asks for the PIN first; a long
     * OK on a channel offers its options.
     */
    @JvmStatic
    @Composable
    fun ChannelBrowser(
        state: LiveUiState,
        active: Boolean,
        compact: Boolean,
        searching: Boolean,
        filter: MutableState<String?>,
        hasQuery: Boolean,
        onSelectGroup: (String) -> Unit,
        onToggleFavoriteCategory: (String) -> Unit,
        onGroupAction: (ChannelEntity, Boolean) -> Unit,
        onHideChannel: (ChannelEntity) -> Unit,
        onToggleLock: (ChannelEntity) -> Unit,
        epgFor: suspend (ChannelEntity) -> List<ProgrammeEntity>,
        onPinChannel: (ChannelEntity?) -> Unit,
        onHighlightChannel: (ChannelEntity?) -> Unit,
        dialogOpen: Boolean,
        groupCount: Int,
        channelCount: Int,
        onSearchActive: (Boolean) -> Unit,
        onBack: () -> Unit,
    ) {
        // The view model is the one viewModel() returns for the current owner. Only the favourite
        // action of the options panel uses it; the other actions go through callbacks.
        val viewModel: ChannelListViewModel = viewModel()
        val groupFocus = remember { FocusRequester() }
        val channelFocus = remember { FocusRequester() }
        val channelList = rememberLazyListState()
        val groupList = rememberLazyListState()
        // inGroups says the focus belongs in the group column, and it starts there when the group
        // has no channels. optionsFor is the row whose options panel is open.
        var inGroups by remember { mutableStateOf(state.channels.isEmpty()) }
        var optionsFor by remember { mutableStateOf<ChannelRow?>(null) }
        // optionsReturn sits on the row whose options are open and lastRow on the last channel
        // row. Both are where focus goes back once a panel or prompt closes.
        val optionsReturn = remember { FocusRequester() }
        val lastRow = remember { FocusRequester() }
        var programmes by remember { mutableStateOf<List<ProgrammeEntity>>(emptyList()) }
        var focusedRow by remember { mutableStateOf<ChannelRow?>(null) }
        // -1 when the playing channel is not in this group.
        val playingIndex = state.channels.indexOfFirst { it.channel.id == state.playing?.id }
        // This effect moves focus whenever the group, channel presence, column or dialog changes.
        // It scrolls so the target sits four rows down, for example playing index 9 scrolls to
        // item 5 and -1 to item 0. It then retries requestFocus for up to 12 frames, until the row
        // is laid out, and stops at the first success. It does nothing while a dialog or options
        // panel is open.
        LaunchedEffect(state.selectedGroup, state.channels.isNotEmpty(), inGroups, dialogOpen) {
            if (dialogOpen || optionsFor != null) return@LaunchedEffect
            if (!inGroups && state.channels.isNotEmpty()) {
                runCatching { channelList.scrollToItem((playingIndex - 4).coerceAtLeast(0)) }
                repeat(12) {
                    androidx.compose.runtime.withFrameNanos { }
                    if (runCatching { channelFocus.requestFocus() }.isSuccess) return@LaunchedEffect
                }
            } else {
                // indexOf gives -1 for an unknown or null group, which is floored to 0, so the
                // first group becomes the target.
                val index = state.groups.indexOf(state.selectedGroup).coerceAtLeast(0)
                runCatching { groupList.scrollToItem((index - 4).coerceAtLeast(0)) }
                repeat(12) {
                    androidx.compose.runtime.withFrameNanos { }
                    if (runCatching { groupFocus.requestFocus() }.isSuccess) return@LaunchedEffect
                }
            }
        }
        // The guide reloads whenever the focused channel's id changes. No channel, compact mode or
        // a failing epgFor gives an empty guide.
        LaunchedEffect(focusedRow?.channel?.id) {
            val channel = focusedRow?.channel
            programmes = if (channel == null || compact) emptyList() else runCatching { epgFor(channel) }.getOrDefault(emptyList())
        }
        LaunchedEffect(searching) { onSearchActive(searching) }
        // The selected group can go (the last favourite removed): the first group takes its place,
        // and the guide of the channel that went with it goes too.
        LaunchedEffect(state.groups, state.selectedGroup) {
            // Nothing to do when there are no groups, or when the selected group is still listed.
            if (state.groups.isEmpty() || state.selectedGroup in state.groups) return@LaunchedEffect
            focusedRow = null
            onSelectGroup(state.groups.first())
        }
        // Only while active, Back steps out one level: it first closes the options, then moves
        // from channels to groups, except in compact mode, which has no group column, and finally
        // leaves through onBack.
        BackHandler(enabled = active) {
            if (optionsFor != null) optionsFor = null else if (!inGroups && !compact) inGroups = true else onBack()
        }
        Box(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxHeight()
                    .background(PanelColor)
                    .padding(ScreenActions.contentPadding.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (!compact) {
                    LazyColumn(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onPreviewKeyEvent {
                                // Right moves into the channel column only when the group has
                                // channels. Changing inGroups reruns the focus effect, which
                                // focuses the channel row.
                                if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionRight && state.channels.isNotEmpty()) {
                                    inGroups = false; true
                                } else false
                            },
                        state = groupList,
                        verticalArrangement = Arrangement.spacedBy(ScreenActions.gap.dp),
                    ) {
                        // The selected group's row carries groupFocus, or the first row when no
                        // listed group is selected.
                        val selectedIndex = state.groups.indexOf(state.selectedGroup).coerceAtLeast(0)
                        itemsIndexed(state.groups) { index, group ->
                            ScreenActions.channelRow(
                                group,
                                false,
                                group == state.selectedGroup,
                                group in state.favoriteCategories,
                                null,
                                if (index == selectedIndex) Modifier.focusRequester(groupFocus) else Modifier,
                                // Focus that lands here by itself (a dialog or the last row going)
                                // selects nothing; it moves to the selected group, back to the
                                // row whose options were open, or to the row before the one that went.
                                { if (optionsFor != null) Unit else if (!inGroups && focusedRow != null && state.channels.none { it.channel.id == focusedRow?.channel?.id } &&
                                    runCatching { lastRow.requestFocus() }.isSuccess) Unit else if (!inGroups) inGroups = true else if (group != state.selectedGroup) onSelectGroup(group) },
                                { onSelectGroup(group); inGroups = false },
                                { onToggleFavoriteCategory(group) },
                            )
                        }
                    }
                }
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    Text(
                        state.selectedGroup ?: "",
                        color = TextDim,
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.padding(bottom = 6.dp),
                    )
                    LazyColumn(
                        Modifier
                            .weight(1f)
                            .onPreviewKeyEvent {
                                // Left back to the groups is ignored in compact mode, since there
                                // is no group column.
                                if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft && !compact) {
                                    inGroups = true; true
                                } else false
                            },
                        state = channelList,
                        verticalArrangement = Arrangement.spacedBy(ChannelScreens.rowSpacing.dp),
                    ) {
                        // Focus enters the channel column on the playing channel, or on the first
                        // row when that channel is not in this group.
                        val focusIndex = if (playingIndex >= 0) playingIndex else 0
                        itemsIndexed(state.channels) { index, row ->
                            val locked = row.isLocked && !row.isUnlocked
                            // A row whose channel goes shows the next one and keeps the focus: the guide follows it.
                            var hasFocus by remember { mutableStateOf(false) }
                            LaunchedEffect(row.channel.id, hasFocus) { if (hasFocus) focusedRow = row }
                            Box(
                                Modifier.onFocusChanged { hasFocus = it.hasFocus }.onPreviewKeyEvent {
                                    val ok = it.key == Key.DirectionCenter || it.key == Key.Enter
                                    // Holding OK on a row opens its options panel at the third
                                    // repeat, matching the long press on a group. That event is
                                    // consumed.
                                    if (ok && it.type == KeyEventType.KeyDown && it.nativeKeyEvent.repeatCount == 3) {
                                        optionsFor = row; true
                                    } else false
                                }
                            ) {
                                // The row's modifier can carry up to three requesters:
                                // channelFocus on the entry row, optionsReturn on the row whose
                                // options are open, and lastRow on the last row. A click on a
                                // locked row sets optionsFor and calls onPinChannel. Any other row
                                // plays through onGroupAction with true.
                                ScreenActions.renderChannelRow(
                                    row,
                                    remember { mutableIntStateOf(focusIndex) },
                                    compact,
                                    { row.channel.id == state.playing?.id },
                                    (if (index == focusIndex) Modifier.focusRequester(channelFocus) else Modifier)
                                        .then(if (row.channel.id == optionsFor?.channel?.id) Modifier.focusRequester(optionsReturn) else Modifier)
                                        .then(if (index == state.channels.lastIndex) Modifier.focusRequester(lastRow) else Modifier),
                                    { focusedRow = row },
                                    {},
                                    { if (locked) { optionsFor = row; onPinChannel(row.channel) } else onGroupAction(row.channel, true) },
                                )
                            }
                        }
                    }
                }
                // The guide column shows only outside compact mode, and only when the focused
                // channel has programmes.
                if (!compact && programmes.isNotEmpty()) {
                    Column(Modifier.weight(1.2f).padding(top = 24.dp)) {
                        programmes.forEach { ProgrammeItem(it) }
                    }
                }
            }
            optionsFor?.let { row ->
                // OK on a locked row opens its PIN prompt with no panel.
                val visible = remember(row) { mutableStateOf(!dialogOpen) }
                // Focus goes back to the row once the panel, and the PIN prompt of a lock or a locked row, are gone,
                // or to the row before it when it went already; left to itself it lands on the first group, and
                // focusing a group selects it.
                LaunchedEffect(visible.value, dialogOpen) {
                    // Trace: if the panel hides while a PIN prompt is still up, nothing happens
                    // until dialogOpen turns false. Then focus goes to the row, or to the last row
                    // if that fails, and clearing optionsFor removes this whole block.
                    if (!visible.value && !dialogOpen) {
                        if (runCatching { optionsReturn.requestFocus() }.isFailure) runCatching { lastRow.requestFocus() }
                        optionsFor = null
                    }
                }
                Box(Modifier.align(Alignment.Center)) {
                    // The panel's lock button calls onHighlightChannel and its hide button calls
                    // onHideChannel. Hidden is always shown as off.
                    OptionsPanel(
                        row.channel.name, row.isFavorite, row.isLocked, false, visible, Modifier,
                        { viewModel.toggleChannelFavorite(row.channel) },
                        { onHighlightChannel(row.channel) },
                        { onHideChannel(row.channel) },
                    )
                }
            }
        }
    }

    /**
     * Forwards to ChannelScreens.ProgrammeItem.
     */
    @JvmStatic
    @Composable
    private fun ProgrammeItem(programme: ProgrammeEntity) = ChannelScreens.ProgrammeItem(programme)

    /** The banner of the channel on air: number, logo, name and the programme now. */
    @JvmStatic
    @Composable
    fun ChannelInfoOverlay(channel: ChannelEntity, nowTitle: String, modifier: Modifier) {
        // The banner is capped at 640 dp wide. The group line is left out when blank, and the
        // programme line when empty.
        Row(
            modifier
                .padding(24.dp)
                .widthIn(max = 640.dp)
                .background(PanelColor, RoundedCornerShape(12.dp))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChannelLogo(channel, Modifier.size(56.dp))
            Spacer(Modifier.width(14.dp))
            Column {
                Text(channel.name, color = TextMain, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                if (channel.groupTitle.isNotBlank()) {
                    Text(channel.groupTitle, color = TextDim, style = MaterialTheme.typography.bodySmall)
                }
                if (nowTitle.isNotEmpty()) {
                    Text(nowTitle, color = AccentColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }

    /**
     * The recently watched channels; [onSelect] plays one. Back is left to the live screen, which
     * hides the panel and keeps the channel on air; [onRetune], which tunes the selected one
     * again, is bound to no key here.
     */
    @JvmStatic
    @Composable
    fun SidePanel(channels: List<ChannelEntity>, loading: Boolean, onRetune: () -> Unit, onSelect: (ChannelEntity) -> Unit, modifier: Modifier) {
        val first = remember { FocusRequester() }
        // Focus goes to the first row once the list becomes non-empty, through load's frame wait
        // and retry. An empty list takes no focus.
        LaunchedEffect(channels.isEmpty()) { if (channels.isNotEmpty()) ChannelScreens.load(first) }
        Column(
            modifier
                .fillMaxHeight()
                .width(ChannelScreens.defaultWidth.dp)
                .background(PanelColor)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(ChannelScreens.rowSpacing.dp),
        ) {
            Text(stringResource(2131623992), color = TextDim, style = MaterialTheme.typography.labelLarge)
            // The spinner shows above the list while loading, and the list still shows the
            // channels it already has.
            if (loading) CircularProgressIndicator(color = AccentColor, modifier = Modifier.size(24.dp))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(ChannelScreens.rowSpacing.dp)) {
                // Each row shows its group title, has no marks, and plays its channel through
                // onSelect.
                itemsIndexed(channels) { index, channel ->
                    ChannelLine(channel, channel.groupTitle, false, false, false, true,
                        if (index == 0) Modifier.focusRequester(first) else Modifier) { onSelect(channel) }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun MessageBanner(message: ScreenMessage) {
        // Error messages are drawn in light red and other messages in the main text colour, at the
        // bottom centre of the screen.
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Text(
                message.text,
                color = if (message.isError) Color(0xFFFFB4AB) else TextMain,
                modifier = Modifier.background(PanelColor, RoundedCornerShape(10.dp)).padding(horizontal = 18.dp, vertical = 10.dp),
            )
        }
    }
}

object TrackMenu {
    /**
     * itemSpacing spaces the rows of PlayerOverlay. sheetModifier rounds only the start corners,
     * since the sheet sits against the end edge.
     */
    @JvmField val itemSpacing: Float = 6f
    @JvmField val baseSize: Float = 40f
    @JvmField val sheetModifier: Modifier = Modifier.clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))

    /** One choice of the track menu: an icon, its label, an optional detail and a check mark. */
    @JvmStatic
    @Composable
    fun OptionRow(
        icon: String,
        label: String,
        detail: String?,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Each row has its own interaction source, so focus is tracked per row. The check mark
        // shows when selected, and the detail line only when it is non-empty.
        val interaction = remember { MutableInteractionSource() }
        val focused by interaction.collectIsFocusedAsState()
        Row(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (focused) RowFocusedColor else RowColor)
                .clickable(interactionSource = interaction, indication = null, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(icon)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(label, color = TextMain, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!detail.isNullOrEmpty()) Text(detail, color = TextDim, style = MaterialTheme.typography.bodySmall)
            }
            if (selected) Text("\u2713", color = AccentColor)
        }
    }

    /**
     * True only when the state holds Boolean true.
     */
    @JvmStatic
    fun isEnabled(state: State<*>): Boolean = state.value == true
}
