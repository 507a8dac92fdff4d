/*
 * Warms the image cache and prefetches channels around one group whenever a non-empty group list
 * arrives.
 */
package app.channels3

import android.content.Context
import app.flag.prefetchChannels
import app.flag.warmUpImageCache

internal suspend fun categoryTitleUpdater(groups: List<String>, state: ChannelListViewModel, context: Context, ) {
    if (groups.isEmpty()) return
    warmUpImageCache()
    // A saved selection missing from the list is dropped; with groups [News, Sports] and selection
    // Kids, News is used.
    val selectedTitle = state.uiState.value.selectedGroupTitle?.takeIf { it in groups }
    val fallbackGroup = selectedTitle ?: groups.first()
    val initialCount = groups.size
    val channels = state.getNearbyChannels(fallbackGroup, initialCount, 12)
    prefetchChannels(context, channels)
}
