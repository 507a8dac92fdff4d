package app

import android.content.Context
import app.epg.flow.RetryBackoffLoop
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the activation fresh while the activity is started; onStop cancels it. */
class PeriodicServiceRestarter(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RetryBackoffLoop(true, context).run()
    }
}
