/*
 * Emits a flow's current value, then re-reads and re-emits it every two seconds. When data is
 * required, it stops once a value counts as loaded, and otherwise it polls until cancelled.
 */
package app.sync

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun pollUntilLoaded(
    collector: FlowCollector<Any?>,
    source: Flow<Any?>,
    requireData: Boolean,
    repository: PlaylistRepository,
) {
    // Each read takes only the first value, so every poll starts a fresh collection.
    var loaded = source.first()
    collector.emit(loaded)
    while (true) {
        if (requireData) {
            // A value counts as loaded when it is non-null and, for collections and maps, non-empty.
            val ready = when (loaded) {
                null -> false
                is Collection<*> -> loaded.isNotEmpty()
                is Map<*, *> -> loaded.isNotEmpty()
                else -> true
            }
            if (ready) return
        }
        delay(2000L)
        loaded = source.first()
        collector.emit(loaded)
    }
}
