/*
 * Holds the suspended state of the static PlaylistRepository.runImport: an int mode, a playlist
 * and a repository slot. invokeSuspend stores the resume value, sets the top bit of resumeLabel
 * and re-enters runImport with the owner, null, 0 and itself.
 */
package app.sync;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the runImport() method
public final class ImportRunContinuation extends ContinuationImpl {
    public int mode;
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistEntity playlist;
    public PlaylistRepository repository;

    public ImportRunContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return PlaylistRepository.runImport(owner, null, 0, this);
    }
}
