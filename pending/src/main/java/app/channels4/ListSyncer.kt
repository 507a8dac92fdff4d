/*
 * Runs syncer.b only when countFlow is nonzero and a non-empty list is found, first waiting up to
 * two seconds on SourceAwaiter and otherwise using fallbackFlow's current value.
 */
package app.channels4

import app.epg.flow.UiLambda
import b0.p_2
import K.d0_2
import K.d_2
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

class ListSyncer(
    private val countFlow: d0_2<Int>,
    private val fallbackFlow: d0_2<List<Any>>,
    private val syncer: p_2
) {
    suspend fun run() {
        if (countFlow.value == 0) return
        val awaited = withTimeoutOrNull(2000L) {
            SourceAwaiter(fallbackFlow).run()
        }
        // A timeout gives null, so the fallback value is used instead.
        val list = (awaited as List<*>?) ?: fallbackFlow.value
        if (list.isEmpty()) return
        d_2.K(coroutineContext).n(UiLambda(1))
        val failed = runCatching { syncer.b() }.isFailure
        if (!failed) return
        // one more try after the next frame; a second failure is ignored
        d_2.K(coroutineContext).n(UiLambda(1))
        try {
            syncer.b()
        } catch (t: Throwable) {
        }
    }
}
