/*
 * Gives the logo prefetch code Coil's types under its own names, plus property-style setters on
 * ImageRequest.Builder. Each setter forwards to the builder method of the same name, and each
 * getter returns a fixed value instead of what was set. ImageLoaderRegistry exposes a loader's
 * caches, and the last helpers reach an IntRef's element and collect untyped flows.
 */
package app.flag

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

// Coil names as the logo prefetch code uses them.
typealias ImageLoader = coil.ImageLoader
typealias CachePolicy = coil.request.CachePolicy
typealias ImageRequestBuilder = ImageRequest.Builder
typealias ImageSuccess = coil.request.SuccessResult

var ImageRequest.Builder.data: Any?
    get() = null
    set(value) {
        data(value)
    }

var ImageRequest.Builder.diskCachePolicy: CachePolicy?
    get() = null
    set(value) {
        // A null policy leaves the builder's disk cache policy unchanged.
        if (value != null) diskCachePolicy(value)
    }

var ImageRequest.Builder.allowHardware: Boolean
    get() = true
    set(value) {
        allowHardware(value)
    }

/** The caches of the app's poster loader: [state] holds its disk cache, [cache] its memory cache. */
class ImageLoaderRegistry private constructor(private val loader: ImageLoader) {
    /**
     * This holds the disk cache the loader had when the registry was built.
     */
    val state: StateFlow<DiskCache?> = MutableStateFlow(loader.diskCache)

    fun cache(): MemoryCache? = loader.memoryCache

    companion object {
        /**
         * Each call constructs a new registry around the loader that buildImageLoader returns.
         */
        fun get(context: Context): ImageLoaderRegistry = ImageLoaderRegistry(buildImageLoader(context))
    }
}

/** Each URL once, in first-seen order. */
fun Sequence<String>.asPrefetchSequence(): Sequence<String> = distinct()

internal var Ref.IntRef.g: Int
    get() = element
    set(value) {
        element = value
    }

/**
 * Both casts are unchecked, so a collector of the wrong element type fails only when it handles a
 * value.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun Flow<*>.b(collector: FlowCollector<*>) = (this as Flow<Any?>).collect(collector as FlowCollector<Any?>)
