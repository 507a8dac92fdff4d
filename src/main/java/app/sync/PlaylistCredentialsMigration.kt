/*
 * Passes each stored playlist's username, password, M3U URL, EPG URL and portal MAC through
 * encrypt and writes back only the values that come out different. The whole loop sits in one
 * runCatching, so the first exception ends the pass and is dropped silently.
 */
package app.sync

import app.core.CredentialCipher.encrypt

internal suspend fun PlaylistCredentialsMigration(repository: PlaylistRepository) {
    runCatching {
        val dao = repository.database.playlistDao()
        dao.all().forEach { entity ->
            val encryptedUsername = encrypt(entity.username)
            val encryptedPassword = encrypt(entity.password)
            val encryptedUrl = encrypt(entity.m3uUrl)
            val encryptedEpgUrl = encrypt(entity.epgUrl)
            // Only playlists whose stored values change when encrypted are saved again.
            if (encryptedUsername != entity.username || encryptedPassword != entity.password || encryptedUrl != entity.m3uUrl || encryptedEpgUrl != entity.epgUrl) {
                // The details are written with updateDetails and the MAC with updatePortalMac, so
                // a single playlist can receive two separate writes.
                repository.database.playlistDao().updateDetails(
                    id = entity.id,
                    name = entity.name,
                    kind = entity.kind,
                    m3uUrl = encryptedUrl,
                    epgUrl = encryptedEpgUrl,
                    serverUrl = entity.serverUrl,
                    username = encryptedUsername,
                    password = encryptedPassword,
                )
            }
            // The portal MAC is a credential too and is stored encrypted like the others.
            val encryptedMac = encrypt(entity.portalMac)
            if (encryptedMac != entity.portalMac) dao.updatePortalMac(entity.id, encryptedMac)
        }
    }
}
