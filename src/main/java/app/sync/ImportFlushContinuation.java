/*
 * Holds the suspended state of PlaylistRepository.flushBatch, keeping only the resume value, the
 * label and the repository. invokeSuspend saves the value, sets the label's top bit and re-enters
 * flushBatch with 0L, null, 0 and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the flushBatch() method
public final class ImportFlushContinuation extends ContinuationImpl {
    public int resumeLabel;
    public Object resumeResult;
    public final PlaylistRepository repository;

    public ImportFlushContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return repository.flushBatch(0L, null, 0, this);
    }
}
