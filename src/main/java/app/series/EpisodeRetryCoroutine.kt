package app.series

import androidx.compose.runtime.withFrameNanos
import com.telrevo.iptvqueen.data.db.EpisodeEntity

/**
 * Moves [retryPolicy] to the episode with [episodeId] and then runs [onSuccess].
 * When no episode is targeted or [onSuccess] fails, [onFinally] runs instead.
 * Each block runs one frame after the step before it; failures are ignored.
 */
internal class EpisodeRetryCoroutine(
    private val searchFromStart: Boolean,
    private val episodes: List<EpisodeEntity>,
    private val episodeId: Int?,
    private val retryPolicy: u.x_2,
    private val onSuccess: b0.p_2,
    private val onFinally: b0.p_2
) {
    suspend operator fun invoke() {
        // searchFromStart, an unmatched id or a null episodeId all give -1, so only onFinally
        // runs.
        val targetIndex = if (searchFromStart) {
            -1
        } else {
            episodes.indexOfFirst { it.episodeId == episodeId }
        }

        if (targetIndex >= 0) {
            try {
                retryPolicy.h(targetIndex)
            } catch (e: Throwable) {
                // ignored, the focus step still runs
            }
            withFrameNanos { }
            try {
                onSuccess.b()
                // Returning here skips onFinally; it runs only when onSuccess did not complete
                // normally.
                return
            } catch (e: Throwable) {
                // falls through to onFinally
            }
        }
        // Reached with no target or after onSuccess threw; waits one more frame before onFinally.
        withFrameNanos { }
        try {
            onFinally.b()
        } catch (e: Throwable) {
            // ignored
        }
    }
}
