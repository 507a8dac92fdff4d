package activation

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/** Removes the parental PIN, and with it every channel lock. Run it with `DataStore.edit`. */
class RemoveLockedChannelsStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.remove(ChannelPreferenceKeys.PIN_HASH)
        prefs.asMap().keys.filter { it.name.startsWith("locked_channels_") }.forEach { prefs.remove(it) }
    }
}

/** Stores a new parental PIN, encoded. Run it with `DataStore.edit`. */
class SaveEncodedValue(
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[ChannelPreferenceKeys.PIN_HASH] = ChannelPreferenceKeys.encodePin(value)
    }
}

/** Locks a channel of a playlist behind the parental PIN, or unlocks it. Run it with `DataStore.edit`. */
class ReadLockedChannels(
    private val playlistId: Long,
    private val channelKey: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        ChannelPreferenceKeys.toggleIn(prefs, ChannelPreferenceKeys.lockedKey(playlistId), channelKey)
    }
}
