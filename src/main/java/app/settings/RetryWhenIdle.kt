package app.settings

import androidx.compose.runtime.MutableState as d0_2
import K.d_2
import b0.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

internal class RetryWhenIdle(
    private val countA: d0_2<Int>,
    private val countB: d0_2<Int>,
    private val cleanup: p_2,
    private val block: () -> Unit,
) {
    suspend fun CoroutineScope.retry() {
        // Nothing runs when both counters are zero.
        if (countA.value == 0 && countB.value == 0) return
        // cleanup runs once and its failure is ignored, so block is still retried up to 12 times.
        runCatching { cleanup.b() }
        for (attempt in 0 until 12) {
            // suspend once before each attempt
            d_2.K(currentCoroutineContext()).n { }
            if (runCatching { block() }.isSuccess) return
        }
    }
}
