/*
 * Does nothing while the value of cardWidth is zero; otherwise hands state.repeatAction a
 * BackgroundTask built from debouncePx.
 */
package app.series

import app.flag.BackgroundTask
import app.ui.repeatAction

internal class PlaylistRefreshCoroutine(
    private val state: b0.p_2,
    private val cardWidth: K.d0_2,
    private val debouncePx: SeriesSearchState
) {
    suspend operator fun invoke() {
        if (cardWidth.value == 0) return
        state.repeatAction(BackgroundTask(7, debouncePx))
    }
}
