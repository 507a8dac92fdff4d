package F2

import androidx.compose.ui.focus.FocusRequester
import app.core.CredentialCipher
import com.telrevo.iptvqueen.data.db.PlaylistEntity

/** The kinds of playlist the editor adds. */
enum class PlaylistType { M3U, XTREAM, STALKER }

/** The editor's fields, in the order they are laid out. */
enum class PlaylistField { NAME, M3U, EPG, SERVER, USERNAME, PASSWORD, PORTAL_MAC }

/** What the user entered in the playlist editor, before it is stored. */
data class PlaylistForm(
    val name: String,
    val type: PlaylistType,
    val m3uUrl: String,
    val epgUrl: String,
    val serverUrl: String,
    val username: String,
    val password: String,
    val portalMac: String,
) {
    /** The entity to store: URLs, credentials and the MAC are kept encrypted. */
    fun toEntity(): PlaylistEntity = PlaylistEntity(
        name = name,
        kind = type.name,
        m3uUrl = CredentialCipher.encrypt(m3uUrl),
        epgUrl = CredentialCipher.encrypt(epgUrl),
        serverUrl = serverUrl,
        username = CredentialCipher.encrypt(username),
        password = CredentialCipher.encrypt(password),
        portalMac = CredentialCipher.encrypt(portalMac),
    )
}

/**
 * The on-screen keyboard's view of the editor: the field it types into and the cursor there,
 * and the actions a field can start.
 */
class EditorState(
    val field: PlaylistField?,
    val cursor: Int,
    /** Makes [PlaylistField] the one the keyboard types into, with the cursor at its end. */
    val select: (PlaylistField) -> Unit,
    /** Puts the clipboard's text into the selected field. */
    val paste: () -> Unit,
    /** The focus requester of a field. */
    val focusRequester: (PlaylistField) -> FocusRequester,
)

// The editor's classes under their shrunk names.
typealias z_2 = PlaylistForm
typealias A_2 = PlaylistField
typealias B_2 = PlaylistType
typealias e_2 = EditorState
