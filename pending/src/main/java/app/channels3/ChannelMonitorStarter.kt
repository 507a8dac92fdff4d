/*
 * snapshotFlow turns reads of the channel state into a flow, and each value goes to zapChannel
 * along with the shared states it reads and writes.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

suspend fun startChannelMonitor(channelState: State<ChannelEntity?>, previousTapState: MutableState<Long>,
                                  inputState: State<ChannelGroup>, disabledState: MutableState<Boolean>,
                                  pendingDelayState: MutableState<Long?>, lastTapState: MutableState<Long>,
                                  animationLockState: MutableState<Long>, watchingState: MutableState<Boolean>,
                                  callbackState: State<(ChannelEntity, Boolean) -> Unit>
) {
    // time of the previous zap, shared by all emissions
    val reloadState = Ref.LongRef()
    // collectLatest cancels a zapChannel call still waiting on watching or its delay when a newer
    // channel arrives, so only the latest channel can reach the callback.
    snapshotFlow { channelState.value }.collectLatest { channel ->
        zapChannel(channel, inputState, reloadState, previousTapState, disabledState, watchingState,
            pendingDelayState, lastTapState, animationLockState, callbackState)
    }
}
