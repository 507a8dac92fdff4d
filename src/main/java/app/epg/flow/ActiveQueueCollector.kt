package app.epg.flow

import p0.D_2
import q.b1_2

/**
 * Passes the first [UiLambda] handler to [b1_2.d] on the given [scope].
 */
class ActiveQueueCollector(private val scope: D_2) {

    suspend fun run() {
        // Index 0 here; ServiceShutdownTask awaits index 1.
        b1_2.d(scope, UiLambda(0))
    }
}
