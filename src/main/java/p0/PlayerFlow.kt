package p0

/** The shared player's stream state as a flow (see player.PlaybackState). */
typealias PlayerFlow = kotlinx.coroutines.flow.Flow<player.PlaybackState>
