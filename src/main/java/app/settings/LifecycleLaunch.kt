package app.settings

import kotlin.coroutines.Continuation
import android.content.Context
import androidx.lifecycle.S_2
import androidx.lifecycle.v_2
import kotlinx.coroutines.CoroutineScope

internal class LifecycleLaunch(
    private val owner: v_2,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        S_2.i(owner.d()) {
            // DelayedInit never returns on its own, so this block ends only by cancellation.
            val delayedInit = DelayedInit(context)
            with(delayedInit) { run() }
        }
    }
}
