/*
 * Clears flag at once when disabled; otherwise sets it after 2.5 seconds.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun flagSetDelay(enabled: Boolean, flag: MutableState<Boolean>) {
    if (!enabled) {
        flag.value = false
        return
    }
    delay(2_500L)
    flag.value = true
}
