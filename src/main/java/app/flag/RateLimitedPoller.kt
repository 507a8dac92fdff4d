/*
 * After the splash delay, suspends until no search query is set, loading is not true, and the flag
 * was set at least 2s and reset at least 4s ago.
 */
package app.flag

import android.os.SystemClock
import app.AppGlobals
import kotlinx.coroutines.delay

suspend fun RateLimitedPoller() {
    awaitSplashDelay()
    while (true) {
        val now = SystemClock.uptimeMillis()
        val msSinceSet = now - FlagUtils.lastFlagSetMs
        val msSinceReset = now - FlagUtils.lastFlagResetMs
        val hasPendingWork = AppGlobals.searchQuery.value != null
            || AppGlobals.loading.value == true
        val recentlyActive = msSinceSet < 2000L
        val shouldContinuePolling = hasPendingWork || msSinceReset < 4000L
        if (!recentlyActive && !shouldContinuePolling) break
        // Without pending work, waits for the later window, e.g. 500ms since set and 1000ms since
        // reset gives max(1500, 3000) = 3000ms.
        val delayMs = if (hasPendingWork) 1000L
                      else maxOf(2000L - msSinceSet, 4000L - msSinceReset)
        delay(delayMs.coerceAtLeast(50L))
    }
}
