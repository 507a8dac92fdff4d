/*
 * Writes a recent entry with the playlist id, the channel's favorite key and the current time
 * through the recent DAO.
 */
package app.channels3

import com.telrevo.iptvqueen.data.db.ChannelEntity
import com.telrevo.iptvqueen.data.db.RecentEntity

private suspend fun recentChannelRecorder(state: ChannelListViewModel, playlistId: Long, channel: ChannelEntity, ) {
    val favoriteKey = channel.favoriteKey
    state.channelDao.database.recentDao().record(RecentEntity(playlistId, favoriteKey, System.currentTimeMillis()))
}
