/*
 * Applies a group list either as the favorite key set (selector 0) or, for any other selector,
 * picks a current group when none valid is set.
 */
package app.channels3

import app.AppGlobals
import kotlinx.coroutines.flow.first

internal suspend fun groupSelectionCollector(state: ChannelListViewModel, which: Int, groups: List<String>) {
    when (which) {
        0 -> state.favoriteKeySet = groups.toSet()
        else -> {
            // The favorites group is kept although it never appears in the list.
            if (state.groupFlow.value == "★ Favorites") return
            val currentGroup = state.groupFlow.value
            if (currentGroup != null && groups.contains(currentGroup)) return
            val savedKey = AppGlobals.getPrefs().groupKeyFlow.first()
            // Saved key if present, else first group, else null on empty.
            state.groupFlow.value = if (groups.contains(savedKey)) savedKey else groups.firstOrNull()
        }
    }
}
