/*
 * Holds loadingState true for 4 seconds when a channel is given, then clears it; a null channel
 * does nothing.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.delay

class ChannelLoadingFlag(
    private val channel: ChannelEntity?,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (channel != null) {
            loadingState.value = true
            delay(4000)
            loadingState.value = false
        }
    }
}
