package app.playback2

import kotlin.jvm.internal.Ref

/**
 * Takes the guide parser's batches of programmes: counts them into [counter] and hands each
 * non-empty batch to [onBatch], which stores it. [startedAt] is when the import began.
 */
class ProgrammeBatchSaver(
    private val counter: Ref.IntRef,
    private val onBatch: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") startedAt: Long,
    @Suppress("UNUSED_PARAMETER") repository: app.sync.PlaylistRepository,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (List<*>) -> Unit {
    override fun invoke(batch: List<*>) {
        if (batch.isEmpty()) return
        counter.element += batch.size
        onBatch(batch)
    }
}
