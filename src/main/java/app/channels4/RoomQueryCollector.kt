/*
 * A suspending emit step chosen by mode: mode 0 takes input as a search query and emits everything
 * ChannelSearchTask yields for each latest value of the connection state's source flow; other
 * modes emit the single result of delegate on input.
 */
package app.channels4

import app.sync.ChannelSearchTask
import n4.d0_2
import n4.j_2
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class RoomQueryCollector(
    private val mode: Int,
    private val delegate: Any
) : suspend (j_2, Any?) -> Any {
    override suspend operator fun invoke(collector: j_2, input: Any?): Any {
        if (mode == 0) {
            val query = input as String
            val vm = delegate as SearchViewModel
            val state = vm.connectionState
            val flowA = state.sourceFlow()
            val flowB = ChannelSearchTask(query, state)
            // transformLatest cancels a running search whenever sourceFlow emits a newer value.
            val combined = flowA.transformLatest { flowB.search(this, it) }
            collector.emitAll(combined)
        } else {
            val emission = (delegate as suspend (Any?) -> Any?).invoke(input)
            collector.emit(emission)
        }
        return Unit
    }
}
