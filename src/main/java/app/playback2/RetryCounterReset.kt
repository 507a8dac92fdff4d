/*
 * After 20 seconds, zeroes the failure count and clears the bandwidth-fallback and stats flags.
 * This happens only if failures are nonzero and loading is enabled on entry.
 */
package app.playback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun retryCounterReset(
    playbackFailures: MutableState<Int>,
    loadEnable: MutableState<Boolean>,
    bandwidthFallbackIndex: MutableState<Boolean>,
    statsInitialized: MutableState<Boolean>
) {
    if (playbackFailures.value == 0 || !loadEnable.value) return
    delay(20_000L)
    playbackFailures.value = 0
    bandwidthFallbackIndex.value = false
    statsInitialized.value = false
}
