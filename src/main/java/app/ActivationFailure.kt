package app

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Orientation gate: marks the content ready once the configuration has the wanted orientation. */
class ActivationFailure(
    private val configuration: Configuration,
    private val wantedOrientation: Int,
    private val ready: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (configuration.orientation == wantedOrientation) {
            ready.value = true
        }
    }
}
