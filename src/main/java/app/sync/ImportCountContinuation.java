/*
 * Holds the suspended state of PlaylistRepository.countEntries: two millisecond bounds, untyped
 * repository and playlist slots, the resume value and the label. invokeSuspend saves the value,
 * sets the label's top bit and re-enters countEntries with null and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the countEntries() method
public final class ImportCountContinuation extends ContinuationImpl {
    public long startMillis;
    public long endMillis;
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public Object repository;
    public Object playlist;

    public ImportCountContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.countEntries(null, this);
    }
}
