/*
 * Resumable frame for PlaylistRepository.insertPlaylist that keeps the playlist and enabled flag
 * across a suspension. On resume it sets the sign bit of resultState and re-enters insertPlaylist.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

public final class InsertPlaylistContinuation extends ContinuationImpl {
    public PlaylistRepository owner;
    public final PlaylistRepository owner0;
    public PlaylistEntity playlist;
    public boolean enabled;
    public Object result;
    public int resultState;

    public InsertPlaylistContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner0.insertPlaylist(null, false, this);
    }
}
