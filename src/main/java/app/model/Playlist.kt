package app.model

import app.core.CredentialCipher
import com.telrevo.iptvqueen.data.db.PlaylistEntity

/**
 * What the playlist editor submits. [type] is the editor's kind (M3U, XTREAM or STALKER), stored
 * by its name; credentials and addresses are encrypted on the way to the database.
 */
data class Playlist(
    val name: String,
    val type: Enum<*>,
    val m3uUrl: String,
    val epgUrl: String,
    val serverUrl: String,
    val username: String,
    val password: String,
    val portalMac: String,
) {
    fun toEntity(): PlaylistEntity = PlaylistEntity(
        name = name.trim(),
        kind = type.name,
        m3uUrl = CredentialCipher.encrypt(m3uUrl.trim()),
        epgUrl = CredentialCipher.encrypt(epgUrl.trim()),
        serverUrl = serverUrl.trim(),
        username = CredentialCipher.encrypt(username.trim()),
        password = CredentialCipher.encrypt(password),
        portalMac = CredentialCipher.encrypt(portalMac.trim().uppercase()),
    )
}
