package app.channels3

import K.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope as PlayerFlow
import q.b1_2 as FlowCollectors

// Runs a handler over both states in the given scope
@Suppress("unchecked_cast", "unused")
suspend fun CollectPlayerStateJob(
    playbackStateHolder: PlayerFlow,
    playerStateRef: MutableState<Any?>,
    isPlayingState: MutableState<Boolean>
) {
    // Collects the player flow through a StateUpdater that holds both state references.
    FlowCollectors.d(
        playbackStateHolder,
        StateUpdater(playerStateRef, isPlayingState, 0)
    )
}
