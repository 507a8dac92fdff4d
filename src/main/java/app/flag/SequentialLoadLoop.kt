/*
 * Launches one logo load per package in the given scope, with at most four loads running at once.
 */
package app.flag

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

suspend fun SequentialLoadLoop(
    scope: CoroutineScope,
    packages: Sequence<String>,
    loader: ImageLoader,
    context: Context
) {
    val lock = Semaphore(4)
    for (pkg in packages) {
        warmUpImageCache()
        // Suspends while four loads hold permits; each task releases its permit when it finishes.
        lock.acquire()
        scope.launch {
            LoadAndReleaseTask(
                loader = loader,
                context = context,
                packageName = pkg,
                lock = lock
            )
        }
    }
}
