/*
 * Prefetches images for non-blank package names two at a time, fetching each pair in parallel and
 * waiting for it before starting the next.
 */
package app.flag

import android.content.Context
import app.epg.flow.UiLambda

suspend fun ChunkedFetchLoop(
    context: Context,
    packages: List<String>
) {
    val loader = buildImageLoader(context)
    // Returns without loading anything when the registry state holds no cache.
    val cache = ImageLoaderRegistry.get(context).state.value ?: return
    packages.asSequence()
        .filter { it.isNotBlank() }
        .asPrefetchSequence()
        .filter { LambdaDispatcher(cache).invoke(it) == true }
        .chunked(2)
        .forEach { batch ->
            warmUpImageCache()
            ParallelFetchAll(
                packages = batch,
                context = context,
                loader = loader
            )
        }
}
