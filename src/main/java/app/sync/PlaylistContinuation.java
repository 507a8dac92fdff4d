/*
 * Resumable frame for the static PlaylistRepository.loadPlaylist. It keeps the counter, current
 * item and entry, iterator, index and start and end ids across suspensions. On resume it sets the
 * sign bit of resultState and re-enters loadPlaylist with the owner and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import java.io.Serializable;
import java.util.Iterator;

public final class PlaylistContinuation extends ContinuationImpl {
    public final PlaylistRepository owner;
    public PlaylistRepository owner0;
    public Ref.IntRef counter;
    public Object item;
    public Serializable extra;
    public Object entry;
    public Iterator iterator;
    public long index;
    public Object result;
    public int resultState;
    public Long startId;
    public Long endId;

    public PlaylistContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return PlaylistRepository.loadPlaylist(this.owner, 0L, this);
    }
}
