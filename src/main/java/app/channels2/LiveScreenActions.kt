package app.channels2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.channels3.ChannelListViewModel
import app.channels3.LiveUiState
import app.flag.DeviceProfile
import com.telrevo.iptvqueen.data.db.ChannelEntity

/** Tunes the channel on air again from the recent-channels panel. */
class PanelChannelAction(
    private val channel: ChannelEntity?,
    private val viewModel: ChannelListViewModel,
) : () -> Unit {
    override fun invoke() {
        channel?.let { viewModel.toggleFavorite(it) }
    }
}

/**
 * The edge swipe of touch screens: it closes the search, then the channel list, and leaves the
 * live screen when neither is open.
 */
class OverlayAction(
    private val profile: DeviceProfile,
    private val onLeave: () -> Unit,
    private val listOpen: MutableState<Boolean>,
    private val searchActive: MutableState<Boolean>,
    private val channelCount: State<Int>,
    private val uiState: State<LiveUiState>,
    private val groupCount: State<Int>,
) : () -> Unit {
    override fun invoke() {
        when {
            searchActive.value -> searchActive.value = false
            listOpen.value && (channelCount.value > 0 || groupCount.value > 0 || uiState.value.playing != null) ->
                listOpen.value = false
            profile.isTouch() && listOpen.value -> listOpen.value = false
            else -> onLeave()
        }
    }
}
