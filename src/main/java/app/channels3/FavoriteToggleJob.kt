package app.channels3

import com.telrevo.iptvqueen.data.db.ChannelEntity
import app.AppGlobals
import activation.PreferenceFlows
import activation.ReadLockedChannels
import android.support.v4.media.session.b_2

// Runs the job for the channel's favorite key in the preferences context
@Suppress("unchecked_cast", "unused")
suspend fun FavoriteToggleJob(
    channelGroupId: Long,
    channel: ChannelEntity
) {
    val preferences = AppGlobals.getPrefs()
    // The lock read is keyed by the channel group id and this channel's favorite key.
    val groupKey = channel.favoriteKey

    // It runs against the preferences flow from the shared app prefs.
    app.playlist.AppUtils.collectOnce(
        PreferenceFlows.of(preferences.preferencesFlow),
        ReadLockedChannels(channelGroupId, groupKey)
    )
}
