/*
 * Decides whether a channel emission becomes a zap: nulls, channels playing without error, the
 * first emission and the current channel are dropped, then a tap rate check and a short delay come
 * before the callback.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun zapChannel(channel: ChannelEntity?, inputState: State<ChannelGroup>,
                         reloadState: Ref.LongRef, previousTapState: MutableState<Long>, disabledState: MutableState<Boolean>,
                         watchingState: MutableState<Boolean>, pendingDelayState: MutableState<Long?>,
                         lastTapState: MutableState<Long>, animationLockState: MutableState<Long>,
                         callbackState: State<(ChannelEntity, Boolean) -> Unit>
) {
    if (channel == null) return
    if (inputState.value.items.any { it.channel.id == channel.id && it.isPlaying && !it.hasError }) return
    // the first emission only arms the handler
    if (!disabledState.value) {
        disabledState.value = true
        return
    }
    val current = inputState.value.currentChannel
    if (current != null && channel.id == current.id) return
    // While an id is pending nothing zaps, and a matching channel only clears it.
    if (pendingDelayState.value != null) {
        val pending = pendingDelayState.value
        if (pending != null && channel.id == pending) {
            pendingDelayState.value = null
        }
        return
    }
    val now = System.currentTimeMillis()
    // Drops taps within 1000 ms of the last one unless the animation lock is at most 2000 ms old;
    // e.g. taps 500 ms apart with a 3000 ms old lock are dropped.
    if (now - lastTapState.value < 1000 && now - animationLockState.value > 2000) return
    // Zaps under 400 ms apart wait 150 ms, others 15 ms.
    val delay = now - reloadState.element < 400

    reloadState.element = now
    if (watchingState.value) {
        snapshotFlow { watchingState.value }.first { !it }
    }
    delay(if (delay) 150 else 15)
    previousTapState.value = System.currentTimeMillis()
    callbackState.value(channel, false)
}
