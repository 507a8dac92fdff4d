/*
 * Fetches thumbnails for all given packages at the same time and suspends until every fetch
 * finishes.
 */
package app.flag

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun ParallelFetchAll(
    packages: List<String>,
    context: Context,
    loader: ImageLoader
) {
    // If any fetch throws, the scope cancels the rest and rethrows.
    coroutineScope {
        packages.map {
            async {
                ThumbnailFetcher(
                    context = context,
                    packageName = it,
                    loader = loader
                )
            }
        }.awaitAll()
    }
}
