/*
 * Resolves a playable URL for the movie and publishes a NowPlaying with its name, icon, ids and
 * saved progress to infoState; without a URL, nothing is published.
 */
package app.vod

import com.telrevo.iptvqueen.data.db.VodEntity

suspend fun loadMovieProgress(viewModel: MoviesViewModel, pageIndex: Long, holder: VodEntity) {
  val url: String? = viewModel.repository.resolveStreamUrl(holder, pageIndex)
  if (url == null) return
  val vodId = holder.streamId
  val started: Long? = viewModel.repository.getWatchProgress(pageIndex, "movie", vodId)
  val nowPlaying = NowPlaying(
    url,
    holder.name,
    holder.icon,
    pageIndex,
    vodId,
    started ?: 0L
  )
  viewModel.infoState.value = nowPlaying
}
