package app

import android.content.Context
import app.activation.UpdateCheckTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Asks the service for an update while the app goes to the background. */
class ServiceLauncher(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val check = UpdateCheckTask(context, null) as suspend (CoroutineScope) -> Any?
        runCatching { check(scope) }
    }
}
