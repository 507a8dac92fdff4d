/*
 * Collects the DAO's change stream, skipping consecutive equal emissions, into a
 * ViewModelCollector built with selector 2.
 */
package app.channels3

import app.collectors.ViewModelCollector
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun favoritesObserver(state: ChannelListViewModel, ) {
    val sharedRef = Z3.v_2()
    state.channelDao.observeChanges().distinctUntilChanged().collect(ViewModelCollector(sharedRef, 2, state))
}
