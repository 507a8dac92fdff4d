package app.channels3

import K.MutableState
import p0.PlayerFlow
import q.FlowCollectors

// Runs a handler over both states in the given scope
@Suppress("unchecked_cast", "unused")
suspend fun CollectPlayerStateJob(
    playbackStateHolder: PlayerFlow,
    playerStateRef: MutableState<Any?>,
    isPlayingState: MutableState<Boolean>
) {
    // Collects the player flow through a StateUpdater that holds both state references.
    FlowCollectors.collectWith(
        playbackStateHolder,
        StateUpdater(playerStateRef, isPlayingState, 0)
    )
}
