/*
 * After the splash delay, reruns the category update for each distinct group-title list;
 * collectLatest cancels an update still running when a newer list arrives.
 */
package app.channels3

import android.content.Context
import app.flag.awaitSplashDelay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private suspend fun initialLoadJob2(state: ChannelListViewModel, context: Context, ) {
    awaitSplashDelay()
    state.uiState.map { it.groupTitles }.distinctUntilChanged().collectLatest { groups ->
        categoryTitleUpdater(groups, state, context)
    }
}
