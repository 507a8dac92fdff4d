package app

import android.content.Context
import app.activation.ActivationManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Applies the service's latest answer each time the activity starts. */
class ActivityStartupCheck(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { ActivationManager.applyResponse(context) }
    }
}
