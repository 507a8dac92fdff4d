package activation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * The app's own settings, kept in one preferences DataStore: the selected playlist, the last
 * channel and group, locked and hidden channels, the parental PIN and the one-time migration
 * flags.
 */
class ChannelPreferenceKeys(context: Context) {
    val appContext: Context = context.applicationContext ?: context

    val dataStore: DataStore<Preferences> = preferencesFlow(appContext)

    /** The store handed to edits and reads that take the DataStore itself. */
    val preferencesFlow: DataStore<Preferences> get() = dataStore
    val source: DataStore<Preferences> get() = dataStore

    /** Name of the store, as [ActivationStore.load] takes it. */
    val activationKey: String get() = STORE_NAME

    private val data: Flow<Preferences> = dataStore.data.catch { e ->
        // A damaged file reads as empty settings instead of ending every flow.
        if (e is IOException) emit(androidx.datastore.preferences.core.emptyPreferences()) else throw e
    }

    val selectedPlaylistId: Flow<Long> = data.map { it[SELECTED_PLAYLIST] ?: 0L }.distinctUntilChanged()

    val lastChannel: Flow<String?> = data.map { it[LAST_CHANNEL] }.distinctUntilChanged()

    val groupKeyFlow: Flow<String?> = data.map { it[GROUP_KEY] }.distinctUntilChanged()

    /** True once the legacy locked channels were moved to the current channel keys. */
    val flowMapper: Flow<Boolean> = data.map { it[LEGACY_MIGRATED] ?: false }.distinctUntilChanged()

    /** True once a playlist was picked in the playlist list. */
    val playlistChosen: Flow<Boolean> = data.map { it[PLAYLIST_CHOSEN] ?: false }.distinctUntilChanged()

    val hasPin: Flow<Boolean> = data.map { !it[PIN_HASH].isNullOrBlank() }.distinctUntilChanged()

    suspend fun setSelectedPlaylistId(id: Long) {
        dataStore.edit { it[SELECTED_PLAYLIST] = id }
    }

    suspend fun saveLastChannel(name: String) {
        dataStore.edit { it[LAST_CHANNEL] = name }
    }

    suspend fun saveGroupKey(group: String) {
        dataStore.edit { it[GROUP_KEY] = group }
    }

    suspend fun saveLastSync(timestamp: Long) {
        dataStore.edit { it[LAST_SYNC] = timestamp }
    }

    suspend fun markRefreshStarted(playlistId: Long) {
        dataStore.edit { it[refreshStartedKey(playlistId)] = System.currentTimeMillis() }
    }

    suspend fun markRefreshSucceeded(playlistId: Long) {
        dataStore.edit { it[refreshSucceededKey(playlistId)] = System.currentTimeMillis() }
    }

    fun lastRefreshSucceeded(playlistId: Long): Flow<Long> = data.map { it[refreshSucceededKey(playlistId)] ?: 0L }

    fun lockedChannels(playlistId: Long): Flow<Set<String>> =
        data.map { it[lockedKey(playlistId)].orEmpty() }.distinctUntilChanged()

    suspend fun toggleLockedChannel(playlistId: Long, channelKey: String) {
        dataStore.edit { toggleIn(it, lockedKey(playlistId), channelKey) }
    }

    fun hiddenGroups(playlistId: Long): Flow<Set<String>> =
        data.map { it[hiddenKey(playlistId)].orEmpty() }.distinctUntilChanged()

    suspend fun toggleHidden(playlistId: Long, key: String) {
        dataStore.edit { toggleIn(it, hiddenKey(playlistId), key) }
    }

    fun favoriteGroups(playlistId: Long): Flow<Set<String>> =
        data.map { it[favoriteGroupsKey(playlistId)].orEmpty() }.distinctUntilChanged()

    suspend fun toggleFavoriteGroup(playlistId: Long, group: String) {
        dataStore.edit { toggleIn(it, favoriteGroupsKey(playlistId), group) }
    }

    /** True when [pin] is the stored parental PIN. */
    suspend fun checkPin(pin: String): Boolean {
        return data.first()[PIN_HASH] == encodePin(pin)
    }

    companion object {
        const val STORE_NAME = "app_prefs"

        val SELECTED_PLAYLIST = longPreferencesKey("selected_playlist_id")
        val LAST_CHANNEL = stringPreferencesKey("last_channel")
        val GROUP_KEY = stringPreferencesKey("last_group")
        val LAST_SYNC = longPreferencesKey("last_sync")
        val LEGACY_MIGRATED = booleanPreferencesKey("locked_keys_migrated")
        val PLAYLIST_CHOSEN = booleanPreferencesKey("playlist_chosen")
        val PIN_HASH = stringPreferencesKey("parental_pin")

        fun lockedKey(playlistId: Long) = stringSetPreferencesKey("locked_channels_$playlistId")
        fun legacyLockedKey(playlistId: Long) = stringSetPreferencesKey("locked_$playlistId")
        fun hiddenKey(playlistId: Long) = stringSetPreferencesKey("hidden_$playlistId")
        fun favoriteGroupsKey(playlistId: Long) = stringSetPreferencesKey("favorite_groups_$playlistId")
        private fun refreshStartedKey(playlistId: Long) = longPreferencesKey("refresh_started_$playlistId")
        private fun refreshSucceededKey(playlistId: Long) = longPreferencesKey("refresh_succeeded_$playlistId")

        fun toggleIn(prefs: MutablePreferences, key: Preferences.Key<Set<String>>, value: String) {
            val set = prefs[key].orEmpty()
            prefs[key] = if (value in set) set - value else set + value
        }

        /** The PIN is stored as its SHA-256, so the settings file never holds it in clear. */
        @JvmStatic
        fun encodePin(pin: String): String =
            MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}

private val stores = HashMap<String, DataStore<Preferences>>()

/** One DataStore per file for the whole process, as DataStore requires. */
fun dataStoreFor(context: Context, name: String): DataStore<Preferences> = synchronized(stores) {
    stores.getOrPut(name) {
        val app = context.applicationContext ?: context
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
            File(app.filesDir, "datastore/$name.preferences_pb")
        }
    }
}

/** The app's settings store. */
fun preferencesFlow(context: Context): DataStore<Preferences> = dataStoreFor(context, ChannelPreferenceKeys.STORE_NAME)

/** Stores opened by name. */
object ActivationStore {
    @JvmStatic
    fun load(name: String): DataStore<Preferences> = dataStoreFor(app.AppGlobals.getAppContext(), name)
}

/** The store a lock toggle is written to. */
object PreferenceFlows {
    @JvmStatic
    fun of(store: DataStore<Preferences>): DataStore<Preferences> = store
}

/** Scoped access to the settings store for the one-time migrations. */
class ChannelPreferences private constructor(val upstream: Upstream) {
    class Upstream(val store: DataStore<Preferences>) {
        fun flow(): Flow<Preferences> = store.data
    }

    companion object {
        @JvmStatic
        fun scopeOf(store: DataStore<Preferences>) = ChannelPreferences(Upstream(store))
    }
}

/** Locked channel keys of a playlist in the format used before channel keys carried the URL. */
fun Flow<Preferences>.ChannelFlowFilter(playlistId: Long): Flow<Set<String>> =
    map { it[ChannelPreferenceKeys.legacyLockedKey(playlistId)].orEmpty() }

/** Adds [keys] to the locked channels of a playlist. */
suspend fun ChannelPreferences.SaveLockedChannels(playlistId: Long, keys: List<String>) {
    upstream.store.edit { prefs ->
        val key = ChannelPreferenceKeys.lockedKey(playlistId)
        prefs[key] = prefs[key].orEmpty() + keys
    }
}

/** Records that the locked channels were migrated. */
suspend fun ChannelPreferences.SetFirstFlagTrue() {
    upstream.store.edit { it[ChannelPreferenceKeys.LEGACY_MIGRATED] = true }
}

/** Emits the locked channel keys of [playlistId] from each settings snapshot. */
class ChannelCollector(
    private val downstream: FlowCollector<Any?>,
    private val playlistId: Long,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[ChannelPreferenceKeys.lockedKey(playlistId)].orEmpty())
    }
}

/** Emits the hidden channels and groups of [playlistId] from each settings snapshot. */
class ChannelSwitchCollector(
    private val downstream: FlowCollector<Any?>,
    private val prefs: ChannelPreferenceKeys,
    private val playlistId: Long,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[ChannelPreferenceKeys.hiddenKey(playlistId)].orEmpty())
    }
}
