/*
 * Prefetches channel logos by starting one async request per URL in the given scope and awaiting
 * them all together, so the call returns only once every request has finished.
 */
package app.sync

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun logoBatchLoader(
    scope: CoroutineScope,
    urls: List<String>,
    loader: ImageLoader,
    repository: PlaylistRepository
) {
    urls.map { url ->
        scope.async {
            // runCatching keeps one failing logo from failing awaitAll, and each image is
            // requested at 160 by 160 with only the disk cache enabled.
            runCatching {
                val request = ImageRequest.Builder(repository.context)
                    .data(url)
                    .size(160, 160)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()
                loader.execute(request)
            }
        }
    }.awaitAll()
}
