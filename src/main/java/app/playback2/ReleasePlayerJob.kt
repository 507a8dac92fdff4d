/*
 * Dispatches a UiLambda through the context's dispatcher, then runs onFinish, catching any
 * Throwable so run returns normally.
 */
package app.playback2

import app.epg.flow.UiLambda
import kotlin.coroutines.coroutineContext

class ReleasePlayerJob(
    private val onFinish: ActionBlock
) {
    suspend fun run() {
        val dispatcher = Composables.dispatcher(coroutineContext)
        dispatcher.dispatch(UiLambda(1))
        try {
            onFinish.execute()
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }
}
