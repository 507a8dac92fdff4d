package app.epg.flow

import app.activation.ActivationManager
import android.content.Context
import k4.delay

/**
 * Runs a long-running loop that refreshes activation data every 2 seconds
 * and invokes [ActivationManager.applyResponse] instead on every 60 seconds
 * elapsed. Failures are ignored.
 */
class RetryBackoffLoop(
    private val enabled: Boolean,
    private val context: Context,
) {

    suspend fun run() {
        if (!enabled) return
        var elapsed = 0L
        while (true) {
            delay(2_000L)
            elapsed += 2_000L
            // Every 30th tick (30 × 2 s = 60 s) calls applyResponse instead of refresh.
            if (elapsed >= 60_000L) {
                runCatching { ActivationManager.applyResponse(context) }
                // Resetting restarts the 60-second count from this call.
                elapsed = 0L
            } else {
                runCatching { ActivationManager.refresh(context) }
            }
        }
    }
}
