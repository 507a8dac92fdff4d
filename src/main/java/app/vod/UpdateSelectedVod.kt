/*
 * Fetches details for a VOD entry and waits for them. It then replaces movieDetail only if the
 * state still shows a film with the same id, so a slower fetch cannot overwrite a newer selection.
 */
package app.vod

import app.vod.MovieDetail
import app.activation.XtreamVodDetail
import com.telrevo.iptvqueen.data.db.VodEntity

suspend fun updateSelectedVod(viewModel: MoviesViewModel, pageIndex: Long, holder: VodEntity) {
  val output = viewModel.fetchDetailsAsync(pageIndex, holder, true)
  val await = output.await() as XtreamVodDetail?
  val value: MovieDetailState? = viewModel.movieDetail.value
  if (value == null) return
  val film: VodEntity? = value.film
  if (film == null) return
  if (!(film.id == holder.id)) return
  viewModel.movieDetail.value = MovieDetailState(holder, await, false)
}
