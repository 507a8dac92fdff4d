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
        .map(UiLambda)
        .asPrefetchSequence()
        .take(2800)
        .map(LambdaDispatcher(cache))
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
