/*
 * Fetches movie details for a VOD entry and returns them, dropping key from deferredCache when
 * none come back. When the detail's backdrop is neither blank nor equal to the entry's icon, it
 * also enqueues a 480x270 image request for that backdrop.
 */
package app.vod

import app.AppGlobals
import app.activation.XtreamVodDetail
import app.flag.buildImageLoader
import app.vod.MovieDetail
import coil.request.ImageRequest
import com.telrevo.iptvqueen.data.db.VodEntity

suspend fun refreshPosterIcon(viewModel: MoviesViewModel, pageIndex: Long, holder: VodEntity, refreshed: Boolean, key: String): XtreamVodDetail? {
  val movieDetail: XtreamVodDetail? = viewModel.repository.getVodDetails(holder.streamId, pageIndex, refreshed)
  if (movieDetail == null) {
    viewModel.deferredCache.remove(key)
    return movieDetail
  }
  val icon = holder.icon
  val backdrop: String = movieDetail.backdrop
  // For example, icon "a.jpg" with backdrop "b.jpg" triggers the request, while an equal or blank
  // backdrop does not.
  if (backdrop != icon) {
    val appContext: android.content.Context = AppGlobals.appContext
    // Preload the new backdrop image.
    if (!backdrop.isBlank()) {
      val imageLoader = buildImageLoader(appContext)
      val builder = ImageRequest.Builder(appContext)
      builder.data(backdrop)
      builder.size(480, 270)
      // enqueue returns at once, so the details are returned without waiting for the image.
      imageLoader.enqueue(builder.build())
    }
  }
  return movieDetail
}
