package app

import android.content.Context
import app.activation.OfflineStatusFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the device's credentials to the service once per process; the answer is cached, so later
 * checks read it without a request. Failures are left for the next start.
 */
class ServiceStarter(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { OfflineStatusFetcher(context, null).invoke(scope) }
    }
}
