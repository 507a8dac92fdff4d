/*
 * Loads one channel logo and then releases a permit the caller already acquired.
 */
package app.flag

import android.content.Context
import app.channels3.ChannelScreens
import kotlinx.coroutines.sync.Semaphore

suspend fun LoadAndReleaseTask(
    loader: ImageLoader,
    context: Context,
    packageName: String,
    lock: Semaphore
) {
    try {
        val request = ChannelScreens.buildChannelLogoRequest(context, packageName)
        loader.execute(request)
    } finally {
        lock.release()
    }
}
