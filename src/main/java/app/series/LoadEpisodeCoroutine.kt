/*
 * Resolves an episode's stream on the IO dispatcher; only a non-null result is published as
 * NowPlaying.
 */
package app.series

import app.sync.EpisodeStreamUrlResolver
import com.telrevo.iptvqueen.data.db.EpisodeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEpisodeCoroutine(viewModel: SeriesViewModel, seriesId: Long, episode: EpisodeEntity) {
    val repo = viewModel.repository
    val res = withContext(Dispatchers.IO, EpisodeStreamUrlResolver(episode, seriesId, repo, null))
    if (res != null) {
        // A null or blank title on episode 3 becomes "Episode 3".
        val title = episode.title?.takeIf { it.isNotBlank() } ?: "Episode ${episode.episodeNum}"
        // A blank episode cover falls back to the shown series' cover, then to empty.
        val cover = episode.cover?.ifBlank { null } ?: viewModel.seriesDetails.value?.series?.cover.orEmpty()
        val pos = repo.playbackPosition(seriesId, "episode", episode.episodeId)
        viewModel.episodeDetails.value = NowPlaying(res, title, cover, seriesId, episode.episodeId, pos ?: 0L)
    }
}
