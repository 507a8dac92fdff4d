package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stamps the activity clock whenever a playlist sync starts or ends. */
class ReminderEmitter(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppGlobals.loading.collect(UptimeRecorder.booleanUpdater)
    }
}
