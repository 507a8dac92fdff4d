package app.settings

import K.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

internal class ConditionalRetry(
    private val enabled: Boolean,
    private val fallbackAction: () -> Unit,
) {
    suspend fun CoroutineScope.retry() {
        // When disabled, no attempt is made at all.
        if (!enabled) return
        val action = fallbackAction
        // Up to 12 tries; the first success stops it, and failures are never rethrown.
        for (attempt in 0 until 12) {
            // suspend once before each attempt
            d_2.K(currentCoroutineContext()).n { }
            if (runCatching { action() }.isSuccess) return
        }
    }
}
