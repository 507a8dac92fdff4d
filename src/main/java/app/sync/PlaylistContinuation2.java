/*
 * Resumable frame for PlaylistRepository.importPlaylist. It keeps the playlist, pending value,
 * list, last id, counter, iterator and flag while the import is suspended. On resume it records
 * the result, sets the sign bit of resultState and re-enters importPlaylist.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.util.Iterator;
import java.util.List;

public final class PlaylistContinuation2 extends ContinuationImpl {
    public PlaylistRepository owner;
    public final PlaylistRepository owner0;
    public PlaylistEntity playlist;
    public Object pending;
    public List list;
    public Long lastId;
    public Ref.IntRef counter;
    public Iterator iterator;
    public boolean flag;
    public Object result;
    public int resultState;

    public PlaylistContinuation2(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner0.importPlaylist(null, false, this);
    }
}
