/*
 * Suspends until the snapshot-observed group titles become non-empty, then returns that list.
 */
package app.channels3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

internal suspend fun playlistReloader(screenState: MutableState<ChannelListScreenState>, ): List<String> =
    snapshotFlow { screenState.value.groupTitles }.first { it.isNotEmpty() }
