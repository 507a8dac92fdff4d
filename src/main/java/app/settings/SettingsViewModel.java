/*
 * Builds the settings screen state. It combines the repository's playlist list, its
 * observeChannelCounts flow and the local channelCounts flow through ResolvePlaylistAction, then
 * joins in the premium state. The result is held as a StateFlow in the view model scope, starting
 * from SettingsUiState(null, 0, 7). state is the same flow under a second name. The constructor
 * then launches SettingsLoadTask and SettingsObserveTask.
 */
package app.settings;

import kotlinx.coroutines.flow.Flow;
import app.flag.FavoriteToggleSuspend;

import androidx.lifecycle.ViewModel;

import k4.D_2;

import n4.Q_2;
import n4.S_2;
import kotlinx.coroutines.flow.StateFlow;
import n4.d0_2;
import n4.g0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.AppGlobals;

import app.license.PremiumManager;

import app.sync.PlaylistRepository;

public final class SettingsViewModel extends ViewModel {
    public final PlaylistRepository repository = AppGlobals.getPlaylists();
    /**
     * Starts at 0 and is the third input of the combination, read there as a Number.
     */
    public final MutableStateFlow channelCounts = d0_2.b(0);
    public final StateFlow uiState;
    public final MutableStateFlow selectedPlaylist;
    public final MutableStateFlow selectedPlaylistFlow;
    /** The details screen reads the UI state under this name. */
    public final StateFlow state;
    /** The device's IPv4 address on its network; null hides the row. */
    public final StateFlow detectedLocalIp = SettingsFlows.detectedIp(this);

    public SettingsViewModel() {
        Flow playlists = repository.database.playlistDao().observeAll();
        Flow selectedIds = repository.observeChannelCounts();
        ResolvePlaylistAction resolvePlaylistAction = new ResolvePlaylistAction(4, null);
        // Combines playlists, the selected id and the channel count into the UI state
        Flow[] flows = {playlists, selectedIds, channelCounts};
        // The array order must match the parameters of ResolvePlaylistAction.n: a List, then a
        // Long, then a Number.
        Q_2 combined = new Q_2(flows, resolvePlaylistAction);
        PremiumManager premium = AppGlobals.premium;
        FavoriteToggleSuspend transform = new FavoriteToggleSuspend(3, null, 1);
        // Until the first combination arrives, readers see the empty start state with no playlist,
        // a count of 0 and premium false.
        this.uiState = d0_2.q(new S_2(combined, premium.premiumState, transform), androidx.lifecycle.S_2.h(this), g0_2.a(2, 5000L), new SettingsUiState(null, 0, 7));
        this.state = this.uiState;
        D_2.w(androidx.lifecycle.S_2.h(this), null, null, new SettingsLoadTask(this, null), 3);
        // Starts as null, so no playlist is selected until something sets it.
        selectedPlaylist = d0_2.b(null);
        selectedPlaylistFlow = selectedPlaylist;
        D_2.w(androidx.lifecycle.S_2.h(this), null, null, new SettingsObserveTask(this, null), 3);
    }
}
