/*
 * Carries the suspended state of PlaylistRepository.importBatch, with slots for the playlist, a
 * retry flag and a result. On resumption invokeSuspend saves the incoming value, sets the top bit
 * of resumeLabel and re-enters importBatch with null, false and itself.
 */
package app.sync;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the importBatch() method
public final class ImportBatchContinuation extends ContinuationImpl {
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistEntity playlist;
    public boolean isRetry;
    public Object result;

    public ImportBatchContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.importBatch((PlaylistEntity)null, false, this);
    }
}
