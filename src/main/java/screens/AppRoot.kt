package screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.window.Dialog
import app.AppGlobals
import app.channels2.InsertVodBatch
import app.channels2.SettingsComponentsKt
import app.channels3.ChannelScreens
import app.epg.flow.InitialFlagSetter
import app.epg.flow.LazyDependencyProvider
import app.epg.flow.LifecycleRefreshStarter
import app.epg.flow.OrientationLockCoroutine
import app.epg.flow.PasteInputContent
import app.epg.flow.ProfileStateRefresher
import app.epg.flow.SavePlaylistFlagCoroutine
import app.epg.flow.StartOnceCoroutine
import app.flag.DeviceProfile
import app.flag.InputDetector
import app.license.LicenseStatus
import app.playlist.PlaylistsScreen
import app.series.SeriesScreen
import app.ui.LocalNavigationState
import app.ui.NavigationState
import app.vod.vodDetailScreen
import composable.composeWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import panels.PanelScreens

/** The root the orientation gate shows. Java passes its changed flags first. */
object AppRoot {
    @JvmStatic
    fun Content(changed: Int, composer: Composer) = composeWith(composer) { AppRootScreen() }
}

/** Restart entries of the root screen. */
object Screens {
    @JvmStatic
    fun primary(changed: Int, composer: Composer) = AppRoot.Content(changed, composer)

    @JvmStatic
    fun secondary(changed: Int, composer: Composer) = AppRoot.Content(changed, composer)
}

@Suppress("UNCHECKED_CAST")
private fun effect(task: Any): suspend CoroutineScope.() -> Unit = task as suspend CoroutineScope.() -> Unit

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * From the app's state: nothing while the playlists load, the first-run panel while there is no
 * playlist, the status screen while the licence does not allow watching, else the sections with
 * their sidebar. Errors of the network layer show over everything.
 */
@Composable
fun AppRootScreen() {
    val context = LocalContext.current
    val activity = remember(context) { context.findActivity() }
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val repository = remember { AppGlobals.getPlaylists() }
    val playlists by remember(repository) { repository.database.playlistDao().observeAll() }.collectAsState(initial = null)

    // -1 until the first answer of the database, then the number of playlists.
    val hasPlaylist = remember { mutableStateOf(-1) }
    LaunchedEffect(playlists) { hasPlaylist.value = playlists?.size ?: -1 }
    val initial = remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(hasPlaylist.value, block = effect(InitialFlagSetter(hasPlaylist, initial, null)))
    LaunchedEffect(hasPlaylist.value, block = effect(SavePlaylistFlagCoroutine(context, hasPlaylist, null)))

    @Suppress("UNCHECKED_CAST")
    val profile = (InputDetector.inputLocal as CompositionLocal<Any?>).current as DeviceProfile
    val portrait = hasPlaylist.value == 0
    LaunchedEffect(profile, portrait, block = effect(OrientationLockCoroutine(profile, activity, portrait, null)))
    LaunchedEffect(Unit) { LifecycleRefreshStarter(lifecycleOwner, scope, context, repository).run() }
    val needsRestart = remember { mutableStateOf(false) }
    val list = playlists
    if (!list.isNullOrEmpty()) {
        LaunchedEffect(list, block = effect(StartOnceCoroutine(scope, needsRestart, list, repository, null)))
    }

    val licence = rememberLicenceStatus(context)
    Box(Modifier.fillMaxSize()) {
        when {
            hasPlaylist.value < 0 -> Unit
            hasPlaylist.value == 0 || addingFirstPlaylist.value -> resources.UiHelpers.content(0, currentComposer)
            licence.value?.let { !it.allowsWatching() } == true -> support.Panels.render(0, currentComposer)
            else -> Sections()
        }
        ErrorDialog()
    }
}

internal fun LicenseStatus.allowsWatching() = !needsServer && daysLeft > 0

/** The licence status of the activation record, recomputed every 2 s. */
@Composable
fun rememberLicenceStatus(context: Context): MutableState<LicenseStatus?> {
    val status = remember { mutableStateOf<LicenseStatus?>(null) }
    val device by AppGlobals.activationState.collectAsState()
    val current = device ?: return status
    val deviceState = remember { mutableStateOf(current) }
    deviceState.value = current
    LaunchedEffect(Unit) {
        val output = mutableStateOf(LicenseStatus(0, false, true))
        coroutineScope {
            launch { ProfileStateRefresher(context, deviceState, output).run() }
            snapshotFlow { output.value }.collect { status.value = it }
        }
    }
    return status
}



/** The sidebar and the section the user chose in it. */
@Composable
private fun Sections() {
    var section by rememberSaveable { mutableStateOf(InsertVodBatch.LIVE) }
    var expanded by remember { mutableStateOf(true) }
    var searching by remember { mutableStateOf(false) }
    // The sidebar moves the focus to its selected entry each time this turns true; a section hands
    // the focus back to it so, and the flag drops when the section's content takes the focus.
    var sidebarActive by remember { mutableStateOf(true) }
    // A film or an episode plays on the whole screen; a details card takes the sidebar's room.
    var playing by remember { mutableStateOf(false) }
    var details by remember { mutableStateOf(false) }
    val toSidebar = { sidebarActive = true }
    val focusManager = LocalFocusManager.current
    Row(Modifier.fillMaxSize()) {
        SettingsComponentsKt.sidebar(
            section, expanded && !playing && !details, sidebarActive,
            { _: Any? -> Unit },
            // OK on the open section's entry hands the focus to the section, as Right does.
            // OK on another entry opens that section, which takes the focus.
            { selected: Any? ->
                if (selected == section && !searching) focusManager.moveFocus(FocusDirection.Right) else sidebarActive = false
                section = selected as InsertVodBatch; searching = false; Unit
            },
            { _: Any? -> Unit },
            { section = InsertVodBatch.LIVE; searching = true; Unit },
            { focused: Any? -> expanded = focused as Boolean; Unit },
            currentComposer, 0,
        )
        Box(Modifier.weight(1f).onFocusChanged { if (it.hasFocus) sidebarActive = false }) {
            CompositionLocalProvider(LocalNavigationState provides NavigationState(!playing)) {
                if (searching) ChannelScreens.SearchScreen { searching = false } else when (section) {
                    InsertVodBatch.LIVE, InsertVodBatch.FAVORITES -> ChannelScreens.LiveSection(section == InsertVodBatch.FAVORITES, toSidebar)
                    InsertVodBatch.MOVIES -> vodDetailScreen(
                        onBack = toSidebar, onPlayingChanged = { playing = it }, onDetailShown = { details = it },
                        onCategoriesRail = toSidebar, onContentRail = toSidebar,
                    )
                    InsertVodBatch.SERIES -> SeriesScreen(
                        onBack = toSidebar, onPlayingChange = { playing = it }, onDetailsChange = { details = it },
                        onCategoriesExit = toSidebar, onContentExit = toSidebar,
                    )
                    InsertVodBatch.PLAYLISTS -> PlaylistsScreen(toSidebar)
                    InsertVodBatch.SETTINGS -> PanelScreens.screen(0, currentComposer, toSidebar, !sidebarActive)
                }
            }
        }
    }
}

/** A network failure's message; its button clears it. */
@Composable
private fun ErrorDialog() {
    val message by AppGlobals.errorMessage.collectAsState()
    val text = message ?: return
    val focus = remember { FocusRequester() }
    Dialog(onDismissRequest = { AppGlobals.errorMessage.value = null }) {
        PasteInputContent(text, LazyDependencyProvider(0), focus).invoke(currentComposer, 0)
    }
    LaunchedEffect(text) { runCatching { focus.requestFocus() } }
}
