/*
 * Holds the suspended state of PlaylistRepository.checkStatus with one repository slot.
 * invokeSuspend stores the resume value, sets the top bit of resumeLabel and calls
 * checkStatus(this) again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the checkStatus() method
public final class ImportStatusContinuation extends ContinuationImpl {
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;

    public ImportStatusContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.checkStatus(this);
    }
}
