package app.playback.tasks

import app.overlay.MultiActionHandler

class SourceTargetJob(
    private val source: Source,
    private val target: Target
) {
    /**
     * Forwards each source.channel item to target through one MultiActionHandler created for this
     * collection.
     */
    suspend fun run() {
        // Collecting a shared flow only ends when the coroutine is cancelled
        source.channel.collect(MultiActionHandler(1, target))
    }
}
