package app.channels2

import androidx.compose.runtime.MutableState
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.delay

/**
 * Raises the flag for four seconds when an entity is present.
 */
internal class TemporaryFlagSetter(
    private val entity: ChannelEntity?,
    private val flag: MutableState<Boolean>,
) {

    suspend fun run() {
        if (entity == null) return
        flag.value = true
        // Держим флаг 4 с.
        delay(4000L)
        // If the coroutine is cancelled during the delay, this line is skipped and the flag stays
        // true.
        flag.value = false
    }
}
