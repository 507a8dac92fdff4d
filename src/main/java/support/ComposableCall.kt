package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable body under a Composer passed by hand, for callers that compose through an
 * explicit Composer and need a library composable whose JVM name Java cannot spell.
 */
fun callComposable(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
