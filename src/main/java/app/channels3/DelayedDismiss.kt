/*
 * Waits 80 ms, then requests focus on the action, ignoring any exception.
 */
package app.channels3

import app.flag.ActionBlock
import kotlinx.coroutines.delay

suspend fun delayedDismiss(dismissAction: ActionBlock) {
    delay(80)
    runCatching {
        dismissAction.requestFocus()
    }
}
