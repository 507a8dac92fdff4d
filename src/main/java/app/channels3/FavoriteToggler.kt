/*
 * Adds or removes the favorite row for this channel id and URL, depending on whether the URL is
 * already in favoriteKeySet.
 */
package app.channels3

import com.telrevo.iptvqueen.data.db.FavoriteEntity

class FavoriteToggler(
    private val viewModel: ChannelListViewModel,
    private val channelId: Long,
    private val url: String
) {
    suspend operator fun invoke() {
        val db = viewModel.channelDao.database
        // Membership is checked by URL alone; channelId is used only in the write.
        val isCurrentlyFav = viewModel.favoriteKeySet.contains(url)
        if (!isCurrentlyFav) {
            db.favoriteDao().add(FavoriteEntity(channelId, url))
        } else {
            db.favoriteDao().remove(channelId, url)
        }
    }
}
