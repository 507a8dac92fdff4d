package app.epg.flow

import com.telrevo.iptvqueen.data.db.ProgrammeEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The per-value step of the flow operators the app builds, chosen by kind: 7 turns the programmes
 * running now into a map from channel tvg-id to title, 8 and 9 order the category names of series
 * and films by their country flags (no name is pinned), 13 drops nulls.
 */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val programmes = value as List<ProgrammeEntity>
                downstream.emit(programmes.associate { it.channelTvgId to it.title })
            }
            8, 9 -> {
                @Suppress("UNCHECKED_CAST")
                val order = app.series.CategoryFilterContinuation(3, null, 2) as suspend (Any?, List<String>) -> Any?
                downstream.emit(order(value, emptyList()))
            }
            13 -> if (value != null) downstream.emit(value)
            else -> throw IllegalArgumentException("TransformingCollector kind $kind")
        }
    }
}
