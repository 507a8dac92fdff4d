/*
 * Process-wide static state. Mutable state flows hold UI flags, search, selection, connection, EPG
 * data and the playing channel, and the flag flows start at FALSE while the others start at null.
 * The service references must be assigned before use. prefs, appContext and playlists are read
 * through getters that throw while the field is still null, and repository() and
 * playlistRepository() are two more routes to the playlists getter. The volatile fields make a
 * write on one thread visible to reads on others.
 */
package app;

import android.content.Context;

import internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlows;

import activation.ChannelPreferenceKeys;

import app.license.PremiumManager;

import app.sync.PlaylistRepository;

import app.activation.Device;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

public abstract class AppGlobals {
    /**
     * Must be assigned before getPlaylists, repository or playlistRepository is called; until then
     * those calls throw.
     */
    public static PlaylistRepository playlists;
    public static final MutableStateFlow isSortedByName = StateFlows.mutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow isFavoriteOnly = StateFlows.mutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow connectionState
            = StateFlows.mutableStateFlow(null);
    public static ChannelPreferenceKeys prefs;
    public static final MutableStateFlow epgData =
            StateFlows.mutableStateFlow(null);
    public static final MutableStateFlow selectedPlaylist
            = StateFlows.mutableStateFlow(null);
    public static final MutableStateFlow isMuted =
            StateFlows.mutableStateFlow(Boolean.FALSE);

    /**
     * Read through getAppContext, which refuses a null value.
     */
    public static Context appContext;

    public static final MutableStateFlow searchQuery =
            StateFlows.mutableStateFlow(null);
    public static PremiumManager premium;
    public static final MutableStateFlow isPlayerFullscreen =
            StateFlows.mutableStateFlow(Boolean.FALSE);

    /**
     * When the field is null, the Intrinsics call reports the missing prefs, and the throw null
     * after it ensures the method never returns a null value.
     */
    public static ChannelPreferenceKeys getPrefs() {
        ChannelPreferenceKeys value = prefs;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        } else {
            return value;
        }
    }

    public static Context getAppContext() {
        Context value = appContext;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        } else {
            return value;
        }
    }

    /**
     * Volatile, so a write on one thread is seen by later reads on any other thread.
     */
    public static volatile boolean isInitialized = false;
    public static final MutableStateFlow isLoggedIn =
            StateFlows.mutableStateFlow(Boolean.FALSE);

    public static MutableStateFlow getSearchQuery() {
        return searchQuery;
    }

    public static MutableStateFlow getConnectionState() {
        return connectionState;
    }

    /**
     * Starts at 0L and is volatile, so a value written on one thread is visible to reads on other
     * threads.
     */
    public static volatile long lastUpdated = 0L;

    public static PlaylistRepository getPlaylists() {
        PlaylistRepository value = playlists;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlists");
            throw null;
        } else {
            return value;
        }
    }

    /** The activation record, loaded at start and replaced by each server answer. */
    public static final MutableStateFlow<Device> activationState = StateFlows.mutableStateFlow(null);

    /** True between the activity's onStart and onStop. */
    public static volatile boolean inForeground = false;

    /** The message shown in the error dialog. */
    public static final MutableStateFlow<String> errorMessage = StateFlows.mutableStateFlow(null);

    /** True while a playlist sync runs. */
    public static final MutableStateFlow<Boolean> loading = StateFlows.mutableStateFlow(Boolean.FALSE);

    /** The channel playing now. */
    public static final MutableStateFlow<ChannelEntity> currentChannel = StateFlows.mutableStateFlow(null);

    /**
     * Gives the same result as getPlaylists, including the exception when playlists is unset.
     */
    public static PlaylistRepository repository() {
        return getPlaylists();
    }

    public static PlaylistRepository playlistRepository() {
        return getPlaylists();
    }
}
