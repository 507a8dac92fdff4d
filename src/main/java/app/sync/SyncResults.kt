package app.sync

/** Outcome of adding or editing a playlist: [AddedResult], [RejectedResult] or [Idle]. */
interface Result

/** Nothing was added, for example because the same source is already stored. */
object Idle : Result {
    override fun toString() = "Idle"
}

/** A message for the screen that asked for a playlist change. */
data class Text(val text: String)

/** Outcome of a channel refresh started for one playlist. */
sealed class RefreshOutcome

data class RefreshLoaded(val channelCount: Int) : RefreshOutcome()

data class RefreshFailed(val message: String) : RefreshOutcome()

/** A sync that stopped with the reason shown to the user. */
data class SyncFailed(val message: String) : SyncResult

/** The source answered, but no channel and no film could be read from it. */
class EmptyPlaylistException : RuntimeException("The playlist loaded but contained no channels.")
