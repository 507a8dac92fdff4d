package app.flag

import app.epg.flow.UiLambda
import kotlin.coroutines.coroutineContext

suspend fun batchRunJob(firstHandler: b0.p_2?, tasks: List<List<b0.p_2>>) {
    K.d_2.K(coroutineContext).n(UiLambda(1))
    if (firstHandler != null) {
        // two attempts, one frame apart, before falling back to the first task
        repeat(2) {
            // Returns on first success, so tasks[0][0] runs only after two failures or with no
            // handler.
            if (runCatching { firstHandler.b() }.isSuccess) return
            K.d_2.K(coroutineContext).n(UiLambda(1))
        }
    }
    runCatching { tasks[0][0].b() }
}
