/*
 * Holds the suspended state of PlaylistRepository.loadChannels, including a cutoff time and a
 * repository slot. invokeSuspend stores the resume value, sets the top bit of resumeLabel and
 * calls loadChannels(this) again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the loadChannels() method
public final class ImportLoadContinuation extends ContinuationImpl {
    public long cutoff;
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;

    public ImportLoadContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.loadChannels(this);
    }
}
