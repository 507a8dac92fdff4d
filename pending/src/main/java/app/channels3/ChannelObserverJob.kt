/*
 * Hands every repository channel event, with the caller's scope, to onChannelEvent.
 */
package app.channels3

import kotlinx.coroutines.CoroutineScope

suspend fun observeChannel(repository: ChannelRepository, scope: CoroutineScope) {
    repository.channelEvents.collect { event -> repository.onChannelEvent(event, scope) }
}
