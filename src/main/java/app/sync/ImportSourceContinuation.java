/*
 * Holds the suspended state of PlaylistRepository.importSource: a playlist, a cutoff time, a
 * repository and an XtreamClient slot. invokeSuspend stores the resume value, sets the top bit of
 * resumeLabel while keeping the lower bits, and re-enters importSource with null and itself.
 */
package app.sync;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import app.activation.XtreamClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the importSource() method
public final class ImportSourceContinuation extends ContinuationImpl {
    public PlaylistEntity playlist;
    public long cutoff;
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;
    public XtreamClient client;

    public ImportSourceContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.importSource(null, this);
    }
}
