/*
 * Holds the suspended state of PlaylistRepository.trackProgress with one repository slot.
 * invokeSuspend stores the resume value, sets the top bit of resumeLabel and calls
 * trackProgress(this) again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the trackProgress() method
public final class ImportProgressContinuation extends ContinuationImpl {
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;

    public ImportProgressContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.trackProgress(this);
    }
}
