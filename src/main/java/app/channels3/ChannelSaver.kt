/*
 * Suspends until the view model's uiState emits a state that SameChannelCheck accepts for this
 * channel, then returns that first matching state.
 */
package app.channels3

import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.flow.first

class ChannelSaver(
    repository: ChannelListViewModel,
    channel: ChannelEntity
) {
    private val repository: ChannelListViewModel = repository
    private val channel: ChannelEntity = channel

    suspend operator fun invoke(): Any? {
        val numbersFlow = repository.uiState
        val predicate = SameChannelCheck(channel, null) as suspend (LiveUiState) -> Boolean
        return numbersFlow.first(predicate)
    }
}
