package activation;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.Continuation;

/** Locks a channel of a playlist behind the parental PIN, or unlocks it. */
public final class ReadLockedChannels extends PreferenceEdit {
    public final long playlistId;
    public final String channelKey;

    public ReadLockedChannels(long playlistId, String channelKey) {
        this(playlistId, channelKey, null);
    }

    public ReadLockedChannels(long playlistId, String channelKey, Continuation<Object> completion) {
        super(completion);
        this.playlistId = playlistId;
        this.channelKey = channelKey;
    }

    @Override
    PreferenceEdit copy(Continuation<Object> completion) {
        return new ReadLockedChannels(playlistId, channelKey, completion);
    }

    @Override
    void apply(MutablePreferences prefs) {
        ChannelPreferenceKeys.Companion.toggleIn(prefs, ChannelPreferenceKeys.Companion.lockedKey(playlistId), channelKey);
    }
}
