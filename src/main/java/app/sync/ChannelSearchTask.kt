/*
 * Searches the channels matching a trimmed name query and passes every list the search flow
 * produces to the given collector. The class is itself a suspend function type, so invoke only
 * delegates to search.
 */
package app.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.Continuation

class ChannelSearchTask(
    private val query: String,
    private val syncer: PlaylistRepository
) : suspend (FlowCollector<List<*>>, Long?) -> Unit {
    constructor(completion: Continuation<*>?, query: String, syncer: PlaylistRepository) : this(query, syncer)

    override suspend fun invoke(collector: FlowCollector<List<*>>, channelId: Long?) = search(collector, channelId)

    suspend fun search(collector: FlowCollector<List<*>>, channelId: Long?) {
        val trimmed = query.trim()
        // A blank or whitespace-only query, or a null channelId, emits a single empty list and
        // skips the DAO query.
        val flow = if (trimmed.isBlank() || channelId == null) flowOf(emptyList())
                   else syncer.database.channelDao().searchByName(channelId, trimmed, 100)
        collector.emitAll(flow)
    }
}
