/*
 * After a 400 ms pause, asks the owner to fetch details for its selected id with the captured VOD
 * entity and false.
 */
package app.vod

import com.telrevo.iptvqueen.data.db.VodEntity
import state.MutableState
import kotlinx.coroutines.delay

class DelayedFilmSelector(
    private val owner: MoviesViewModel,
    private val vodFlow: MutableState<VodEntity?>,
) {
    suspend operator fun invoke() {
        val selectedVod = vodFlow.value ?: return
        delay(400)
        // selectedId is read after the pause; null skips the fetch.
        owner.selectedId.value?.let { owner.fetchDetailsAsync(it, selectedVod, false) }
    }
}
