package app.series

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.telrevo.iptvqueen.data.db.EpisodeEntity

/**
 * The episodes of a season as a row: one card per episode, the selected one carrying [itemFocus].
 * Choosing a card hands its episode to [onSelect]. Expanded rows have wider cards.
 */
class EpisodeSelectionAction(
    private val expanded: Boolean,
    private val episodes: List<*>,
    private val onSelect: Function1<Any?, Any?>,
    private val selectedEpisodeId: Int?,
    private val itemFocus: FocusRequester,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        val list = episodes as List<EpisodeEntity>
        // The first card takes the focus when no episode is selected or the selected one is not here.
        val focusIndex = list.indexOfFirst { it.episodeId == selectedEpisodeId }.coerceAtLeast(0)
        scope.itemsIndexed(list, key = { _, episode -> episode.id }) { index, episode ->
            val width = if (expanded) 360.dp else 280.dp
            EpisodeItem(
                episode,
                onClick = { onSelect(episode) },
                modifier = Modifier
                    .width(width)
                    .then(if (index == focusIndex) Modifier.focusRequester(itemFocus) else Modifier),
            )
        }
    }
}
