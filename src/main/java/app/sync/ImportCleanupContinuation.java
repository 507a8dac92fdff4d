/*
 * Holds the suspended state of PlaylistRepository.cleanup with two repository slots. invokeSuspend
 * records the resume value, sets the top bit of resumeLabel without touching its lower bits and
 * calls cleanup(this) again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the cleanup() method
public final class ImportCleanupContinuation extends ContinuationImpl {
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;
    public PlaylistRepository db;

    public ImportCleanupContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.cleanup(this);
    }
}
