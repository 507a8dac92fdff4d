/*
 * Until cancelled, writes the wall-clock time into lastUpdateFlow each minute, first after one
 * minute.
 */
package app.channels3

import kotlinx.coroutines.delay

internal suspend fun periodicTimestampUpdater(state: ChannelListViewModel, ) {
    while (true) {
        delay(60_000)
        state.lastUpdateFlow.value = System.currentTimeMillis()
    }
}
