/*
 * Runs one action chosen by the initial episode phase. For the options phase, the action depends
 * on the step at index count in the sequence. Each attempt first dispatches a UiLambda through the
 * dispatcher taken from the current coroutine context. Any Throwable from the action counts as a
 * failed attempt, and there are at most twelve attempts; success or the last failure ends the
 * loop. A non-null mode skips everything. The class is also a suspending function of a coroutine
 * scope, so it can go where such a lambda is expected.
 */
package app.playback2

import app.epg.flow.UiLambda
import kotlin.coroutines.coroutineContext

class PhaseSequenceJob(
    private val mode: SequenceStep?,
    private val initialPhase: EpisodeState,
    private val onPreload: ActionBlock,
    private val sequence: List<SequenceStep>,
    private val count: Int,
    private val onRetry: ActionBlock,
    private val onRelease: ActionBlock
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Takes a continuation, ignores it and delegates to the primary constructor.
     */
    constructor(
        mode: SequenceStep?,
        initialPhase: EpisodeState,
        onPreload: ActionBlock,
        sequence: List<SequenceStep>,
        count: Int,
        onRetry: ActionBlock,
        onRelease: ActionBlock,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(mode, initialPhase, onPreload, sequence, count, onRetry, onRelease)

    /** Moves the focus to the control the overlay mode asks for, retrying over a few frames. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        if (mode != null) return
        val maxRetries = 12
        for (attempt in 0 until maxRetries) {
            // Wait for the next frame before each attempt
            val dispatcher = coroutineContext
            val dispatcher2 = Composables.dispatcher(dispatcher)
            dispatcher2.dispatch(UiLambda(1))
            
            val phase = initialPhase
            val preload = onPreload
            val steps = sequence
            val index = count
            val retry = onRetry
            val release = onRelease

            val result = try {
                when (phase) {
                    EpisodeState.PICTURE, EpisodeState.NEXT_EPISODE -> { /* No-op */ }
                    EpisodeState.TRANSPORT -> preload.execute()
                    EpisodeState.OPTIONS -> {
                        // getOrNull turns an out-of-range count into the null no-op branch instead
                        // of an exception.
                        val step = steps.getOrNull(index)
                        when (step) {
                            SequenceStep.SUBTITLES -> retry.execute()
                            SequenceStep.AUDIO -> release.execute()
                            null -> { /* No-op */ }
                        }
                    }
                }
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // isSuccess is false on failure; true means no exception thrown.
            if (result.isFailure) {
                // A failure on attempt 11 gives nextAttempt 12, which falls through to return; the
                // exception held in result is not rethrown.
                val nextAttempt = attempt + 1
                if (nextAttempt < maxRetries) {
                    continue
                }
            }
            return
        }
    }
}
