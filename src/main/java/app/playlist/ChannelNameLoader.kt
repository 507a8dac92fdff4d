package app.playlist

import app.sync.Text

/**
 * Publishes the text result for the given playlist into the state flow and then refreshes the repository.
 */
suspend fun ChannelNameLoader(context: SyncContext, id: Long) {
    val result = context.repository.loadChannelName(id = id, reselectSelectedChannel = true)
    if (result is Text) {
        context.stateFlow.value = result.text
    }
    // Runs for any result; a result that is not Text leaves the state flow unchanged.
    context.repository.refresh()
}
