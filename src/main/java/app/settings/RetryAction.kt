package app.settings

import K.d_2
import b0.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

internal class RetryAction(private val retryAction: p_2) {
    suspend fun CoroutineScope.retry() {
        // At most 12 attempts; failures are swallowed, and the last one is not rethrown.
        for (attempt in 0 until 12) {
            // suspend once before each attempt
            d_2.K(currentCoroutineContext()).n { }
            if (runCatching { retryAction.b() }.isSuccess) return
        }
    }
}
