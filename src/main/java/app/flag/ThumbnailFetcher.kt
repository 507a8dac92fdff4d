/*
 * Loads a 72x72 image for one package name without the disk cache or hardware bitmaps, and records
 * the name on success.
 */
package app.flag

import android.content.Context

suspend fun ThumbnailFetcher(
    context: Context,
    packageName: String,
    loader: ImageLoader
) {
    val request = ImageRequestBuilder(context).apply {
        data = packageName
        size(72, 72)
        diskCachePolicy = CachePolicy.DISABLED
        allowHardware = false
    }.build()

    val result = loader.execute(request)
    if (result is ImageSuccess) {
        inFlightUrls.add(packageName)
    }
}
