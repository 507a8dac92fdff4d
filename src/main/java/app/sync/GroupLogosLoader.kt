/*
 * Groups channel logos by group title, keeping at most maxLogos per group in query order; an empty
 * query yields an empty map.
 */
package app.sync

internal class GroupLogosLoader(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
    private val maxLogos: Int,
) {
    suspend fun load(): HashMap<String, MutableList<String>> {
        val groupLogoMap = HashMap<String, MutableList<String>>()
        repository.database.channelDao().groupLogos(playlistId).forEach { entry ->
            val logos = groupLogoMap.getOrPut(entry.groupTitle) { ArrayList(maxLogos) }
            // Later logos for a full group are dropped; with maxLogos 4, a group's fifth entry is
            // skipped.
            if (logos.size < maxLogos) logos.add(entry.logo)
        }
        return groupLogoMap
    }
}
