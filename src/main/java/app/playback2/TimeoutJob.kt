/*
 * Waits four seconds, then calls onTimeout with null; cancellation skips the call.
 */
package app.playback2

import kotlinx.coroutines.delay

class TimeoutJob(
    private val onTimeout: (Any?) -> Unit
) {
    suspend fun run() {
        delay(4000L)
        onTimeout(null)
    }
}
