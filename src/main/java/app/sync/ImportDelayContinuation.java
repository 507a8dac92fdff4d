/*
 * Holds the suspended state of PlaylistRepository.delayBatch, including a cutoff time and a
 * repository slot. invokeSuspend saves the resume value, sets the top bit of resumeLabel and
 * re-enters delayBatch with 0L and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the delayBatch() method
public final class ImportDelayContinuation extends ContinuationImpl {
    public long cutoff;
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;

    public ImportDelayContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.delayBatch(0L, this);
    }
}
