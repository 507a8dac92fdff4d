package app.playback2

/** The shared player's holder, as the player code names it. */
typealias SeriesViewModel = player.SeriesViewModel

/** The position to seek to once the stream [url] opens. */
object PendingSeek {
    var url: String?
        get() = session.PlaybackSession.lastUrl
        set(value) {
            session.PlaybackSession.lastUrl = value
        }

    val position: Long get() = session.PlaybackSession.lastDuration
}

object KeyEvents {
    /** The stream URL as the player opens it: trimmed, with spaces encoded. */
    @JvmStatic
    fun toPlayableUrl(url: String): String = url.trim().replace(" ", "%20")
}
