/*
 * If flag and enabledFlag are both true on entry, flag is cleared after eight seconds.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun flagResetDelay(flag: MutableState<Boolean>, enabledFlag: MutableState<Boolean>) {
    if (!flag.value || !enabledFlag.value) return
    delay(8_000L)
    flag.value = false
}
