/*
 * Stores each emitted favorites list as the favorite key set, via selector 0.
 */
package app.channels3

private suspend fun groupFlowStarter(state: ChannelListViewModel, ) {
    state.favoriteChannelsFlow.collect { groupSelectionCollector(state, 0, it) }
}
