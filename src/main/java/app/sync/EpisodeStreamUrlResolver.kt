/*
 * Resolves the playable URL of an episode. Portal episodes, marked by a non-blank portalCmd, get a
 * link from PortalLinks, and all others get a series path built from the playlist's loaded client
 * credentials. The result is null when no client can be loaded.
 */
package app.sync

import app.activation.PortalLinks
import com.telrevo.iptvqueen.data.db.EpisodeEntity
import kotlin.text.isNotBlank
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class EpisodeStreamUrlResolver(
    private val entity: EpisodeEntity,
    private val playlistId: Long,
    private val repository: PlaylistRepository,
) : suspend (CoroutineScope) -> String? {
    constructor(entity: EpisodeEntity, playlistId: Long, repository: PlaylistRepository, completion: Continuation<*>?) :
        this(entity, playlistId, repository)

    override suspend fun invoke(scope: CoroutineScope): String? = invoke()

    suspend operator fun invoke(): String? =
        if (entity.portalCmd.isNotBlank()) {
            PortalLinks.buildUrl(
                playlistId,
                "vod",
                entity.portalCmd,
                entity.episodeNum,
            )
        } else {
            repository.loadClient(playlistId)
                ?.let { c ->
                    "${c.baseUrl}/series/${c.encodedUsername}/${c.encodedPassword}/${entity.episodeId}.${entity.containerExtension}"
                }
        }
}
