package app.sync

import app.activation.Ok
import app.activation.PortalClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A chunk of one film category, stored like any other film batch. */
internal typealias VodChunkImport = VodInsert

/**
 * Runs after each contact with the account server: a successful answer lets the uploads and
 * deletes that failed earlier go through now.
 */
class PlaylistRefreshJob(
    private val repository: PlaylistRepository,
    private val stateResult: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (stateResult !is Ok) return
        for (id in repository.pendingIds.toList()) {
            val playlist = repository.database.playlistDao().byId(id)
            if (playlist == null) {
                repository.pendingIds.remove(id)
            } else {
                runCatching { repository.save(playlist) }
            }
        }
        for (uid in repository.playlists.toList()) {
            runCatching { playlistSyncRelease(uid, repository) }
        }
    }
}

suspend fun channelClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.channelDao().clear(playlistId)

suspend fun programmeClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.programmeDao().clear(playlistId)

suspend fun vodClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.vodDao().clear(playlistId)

suspend fun seriesClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.seriesDao().clear(playlistId)

suspend fun episodeClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.episodeDao().clearAll(playlistId)

suspend fun favoriteClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.favoriteDao().clearAll(playlistId)

suspend fun recentClearJob(repository: PlaylistRepository, playlistId: Long) = repository.database.recentDao().clearAll(playlistId)

/** The panel's XMLTV address. */
internal fun PortalClient.buildXmltvUrl(): String = xmltvUrl()

/** [PlaylistDao.updateDetails] under the column names of the playlists table. */
internal suspend fun com.telrevo.iptvqueen.data.db.PlaylistDao.updateDetails(
    id: Long,
    name: String,
    kind: String,
    m3uUrl: String,
    epgUrl: String,
    serverUrl: String,
    username: String,
    password: String,
) = updateDetails(id, name, kind, m3uUrl, epgUrl, serverUrl, username, password)

/** Health marks keyed by the playlist ("channelId" in the jobs) and the channel key. */
internal suspend fun com.telrevo.iptvqueen.data.db.ChannelHealthDao.markAlive(channelId: Long, streamKey: String, now: Long) =
    markAlive(channelId, streamKey, now)

internal suspend fun com.telrevo.iptvqueen.data.db.ChannelHealthDao.markDead(channelId: Long, streamKey: String, now: Long) =
    markDead(channelId, streamKey, now)
