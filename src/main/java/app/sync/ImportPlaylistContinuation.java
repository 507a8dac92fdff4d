/*
 * Holds the suspended state of PlaylistRepository.importPlaylist, including a PlaylistEntity and a
 * repository slot. invokeSuspend stores the resume value, sets the top bit of resumeLabel while
 * keeping its lower bits, and re-enters importPlaylist with null and itself.
 */
package app.sync;

import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the importPlaylist() method
public final class ImportPlaylistContinuation extends ContinuationImpl {
    public PlaylistEntity playlist;
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public PlaylistRepository repository;

    public ImportPlaylistContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.importPlaylist(null, this);
    }
}
