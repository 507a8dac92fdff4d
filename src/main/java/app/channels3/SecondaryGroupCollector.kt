/*
 * Feeds each group list to groupSelectionCollector with selector 1, keeping a valid current group.
 */
package app.channels3

private suspend fun secondaryGroupCollector(state: ChannelListViewModel, ) {
    state.groupListFlow.collect { groupSelectionCollector(state, 1, it) }
}
