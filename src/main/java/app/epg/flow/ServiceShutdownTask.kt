package app.epg.flow

import K.d_2
import b0.p_2
import kotlin.coroutines.coroutineContext

/**
 * Awaits the second [UiLambda] handler on the clock taken from the current
 * coroutine context, then calls [p_2.b], ignoring any failure.
 */
class ServiceShutdownTask(private val resource: p_2) {

    suspend fun run() {
        d_2.K(coroutineContext).n(UiLambda(1))
        // Runs only after the await returns; exceptions from b are discarded.
        runCatching { resource.b() }
    }
}
