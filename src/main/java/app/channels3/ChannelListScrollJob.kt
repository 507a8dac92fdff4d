/*
 * Looks up the channel whose id is held in targetGroupName, stores its index in
 * hasLoggedFirstRender, and scrolls isSidebarOpen to a few rows above it. It then tries to focus
 * isSplashVisible once per frame, and falls back to onJobStart. A null id returns at once;
 * otherwise targetGroupName is always reset to null at the end, which consumes the request.
 */
package app.channels3

import app.ui.Composables
import K.MutableState
import app.epg.flow.UiLambda
import b0.ActionBlock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import u.CacheStore

// Scrolls the channel list to the selected channel when it becomes available
@Suppress("unchecked_cast", "unused")
suspend fun ChannelListScrollJob(
    isInitialLoad: ChannelGroup,
    targetGroupName: MutableState<Long?>,
    hasLoggedFirstRender: MutableState<Int?>,
    isSidebarOpen: CacheStore,
    isPlayerReady: Boolean,
    isSplashVisible: ActionBlock,
    onJobStart: ActionBlock
) {
    val targetChannelId = targetGroupName.value ?: return

    var targetIndex = isInitialLoad.channels.indexOfFirst {
        it.channel.id == targetChannelId
    }

    // An empty list is searched once more after 500 ms; a non-empty list that lacks the id skips
    // the wait.
    if (targetIndex < 0 && isInitialLoad.channels.isEmpty()) {
        delay(500L)
        targetIndex = isInitialLoad.channels.indexOfFirst {
            it.channel.id == targetChannelId
        }
    }

    // Fallback order is the group's current channel, then index 0.
    if (targetIndex < 0) {
        val currentChannelId = isInitialLoad.currentChannel
        targetIndex = isInitialLoad.channels.indexOfFirst {
            currentChannelId != null && it.channel.id == currentChannelId.id
        }
    }

    if (targetIndex < 0) {
        targetIndex = 0
    }

    hasLoggedFirstRender.value = targetIndex

    val offset = if (isPlayerReady) 4 else 7
    // Example: index 10 gives 6 when isPlayerReady is true and 3 when it is false; index 2 gives 0
    // either way.
    val scrollPosition = (targetIndex - offset).coerceAtLeast(0)

    try {
        isSidebarOpen.scrollToItem(scrollPosition)
    } catch (_: Throwable) {
    }

    val maxRetries = 12

    // Waits a frame before each attempt; stops at the first attempt that succeeds
    repeat(maxRetries) {
        Composables.uiDispatcher(coroutineContext).runOnUi(
            UiLambda(1)
        )

        val success = runCatching {
            isSplashVisible.requestFocus()
        }.isSuccess

        if (success) {
            targetGroupName.value = null
            return
        }
    }

    // Reached only after all 12 attempts have failed.
    try {
        onJobStart.requestFocus()
    } catch (_: Throwable) {
    }

    targetGroupName.value = null
}
