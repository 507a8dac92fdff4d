/*
 * Picks one database-backed flow by the fixed query index, reads a playlist id and any extra keys
 * out of the untyped param, and forwards every value of that flow into the given collector. Index
 * 0 streams favorite keys, 1 streams groups, 2 and every other unlisted index stream a group's
 * channels, 3 streams now-playing data and 4 streams recent channels. Each branch ends in emitAll,
 * so invoke suspends for as long as the chosen flow keeps running.
 */
package app.channels3

import app.epg.flow.FlowMapper
import app.sync.PlaylistRepository
import com.telrevo.iptvqueen.data.db.ChannelEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ChannelQueries(repository: ChannelListViewModel, queryIndex: Int) {
    private val queryIndex: Int = queryIndex
    private val repository: ChannelListViewModel = repository

    suspend operator fun invoke(collector: FlowCollector<Any?>, param: Any?) {
        when (queryIndex) {
            0 -> {
                // The param must be a Number of any width; anything else throws ClassCastException
                // before a query is built.
                val playlistId = (param as Number).toLong()
                collector.emitAll(repository.channelDao.database.favoriteDao().observeKeys(playlistId))
                return
            }
            1 -> {
                val playlistId2 = (param as Number).toLong()
                // Group rows go through toChannelFlow with now-playing data on and EPG feature 1.
                collector.emitAll(PlaylistRepository.toChannelFlow(repository.channelDao, repository.channelDao.database.channelDao().observeGroups(playlistId2), includeNowPlaying = true, epgFeature = 1))
                return
            }
            2 -> {
                val pair = param as Pair<*, *>
                val playlistId3 = (pair.first as Number).toLong()
                val groupId = pair.second as String?
                // No group selected yet: a single empty list
                val flow = if (groupId == null) {
                    flowOf(emptyList<ChannelEntity>())
                } else {
                    // The literal group name "★ Favorites" switches to the favorites query, which
                    // runs with now-playing off and EPG feature 2 instead of a group lookup.
                    if (groupId == "★ Favorites") {
                        PlaylistRepository.toChannelFlow(repository.channelDao, repository.channelDao.database.channelDao().observeFavoriteChannels(playlistId3), includeNowPlaying = false, epgFeature = 2)
                    } else {
                        PlaylistRepository.toChannelFlow(repository.channelDao, repository.channelDao.database.channelDao().observeInGroup(playlistId3, groupId), includeNowPlaying = true, epgFeature = 1)
                    }
                }
                collector.emitAll(flow)
                return
            }
            3 -> {
                // The param is a Triple of playlist id, list of strings and a Number that becomes
                // the EPG feature, for example Triple(5L, listOf("a"), 2) gives playlist 5 and
                // feature 2.
                val triple = param as Triple<*, *, *>
                val playlistId4 = (triple.first as Number).toLong()
                val list = triple.second as List<String>
                val triple2 = triple.third as Number
                val epgFeature = triple2.toLong()
                // An empty list skips the query and emits one empty map.
                val flow = if (list.isEmpty()) {
                    flowOf(emptyMap<Any, Any>())
                } else {
                    // The 300 ms debounce keeps only the last of a burst of database changes, and
                    // distinctUntilChanged then drops mapped results equal to the previous one.
                    FlowMapper(
                        repository.channelDao.database.programmeDao()
                            .observeNowPlayingFor(playlistId4, list, epgFeature)
                            .debounce(300L),
                        1
                    ).distinctUntilChanged()
                }
                collector.emitAll(flow)
                return
            }
            4 -> {
                val playlistId5 = (param as Number).toLong()
                // Recent channels run with now-playing off, EPG feature 2, and the number 10
                // passed to the query.
                collector.emitAll(PlaylistRepository.toChannelFlow(repository.channelDao, repository.channelDao.database.channelDao().observeRecentChannels(playlistId5, 10), includeNowPlaying = false, epgFeature = 2))
                return
            }
            else -> {
                // Any index other than 0 to 4 gets the same Pair handling as index 2.
                val pair = param as Pair<*, *>
                val playlistId6 = (pair.first as Number).toLong()
                val groupId2 = pair.second as String?
                val flow2 = if (groupId2 == null) {
                    flowOf(emptyList<ChannelEntity>())
                } else {
                    if (groupId2 == "★ Favorites") {
                        PlaylistRepository.toChannelFlow(repository.channelDao, repository.channelDao.database.channelDao().observeFavoriteChannels(playlistId6), includeNowPlaying = false, epgFeature = 2)
                    } else {
                        PlaylistRepository.toChannelFlow(repository.channelDao, repository.channelDao.database.channelDao().observeInGroup(playlistId6, groupId2), includeNowPlaying = true, epgFeature = 1)
                    }
                }
                collector.emitAll(flow2)
                return
            }
        }
    }
}
