package F2

import androidx.compose.ui.focus.FocusRequester

/** The kinds of playlist the editor adds. */
enum class PlaylistType { M3U, XTREAM, STALKER }

/** The editor's fields, in the order they are laid out. */
enum class PlaylistField { NAME, M3U, EPG, SERVER, USERNAME, PASSWORD, PORTAL_MAC }

/** What the user entered in the playlist editor, before it is stored (the class its Java callers name). */
typealias PlaylistForm = app.model.Playlist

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
