/*
 * Polls every 250 ms while the status flag holds; any index change restarts the 1000 ms window, so
 * an index left alone for about four polls turns the flag off and ends the loop.
 */
package app.channels3

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun watchSelectionStability(statusState: MutableState<Boolean>, indexState: MutableState<Int>) {
    if (!statusState.value) return
    var last = indexState.value
    var stableUntil = SystemClock.uptimeMillis()
    if (!statusState.value) return
    while (true) {
        delay(250)
        val now = SystemClock.uptimeMillis()
        if (indexState.value != last) {
            last = indexState.value
            stableUntil = now
        } else if (now - stableUntil >= 1000) {
            statusState.value = false
        }
        if (!statusState.value) return
    }
}
