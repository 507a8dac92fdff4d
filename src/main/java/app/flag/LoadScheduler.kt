/*
 * Prefetches logos for non-blank package names that pass the cache filter, handing them to
 * SequentialLoadLoop inside a coroutine scope that returns only after every launched load ends.
 */
package app.flag

import android.content.Context
import app.epg.flow.UiLambda
import kotlinx.coroutines.coroutineScope

suspend fun LoadScheduler(
    context: Context,
    packages: List<String>
) {
    val loader = buildImageLoader(context)
    val cache = ImageLoaderRegistry.get(context).cache()

    packages.asSequence()
        .filter { it.isNotBlank() }
        .asPrefetchSequence()
        .take(2800)
        .filter { LambdaDispatcher(cache).invoke(it) == true }
        .let { throttled ->
            coroutineScope {
                SequentialLoadLoop(
                    scope = this,
                    packages = throttled,
                    loader = loader,
                    context = context
                )
            }
        }
}
