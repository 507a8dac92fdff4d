/*
 * Resumable frame for PlaylistRepository.syncPlaylist. It keeps the playlist, flag, counter and
 * three Serializable values across suspensions. On resume it records the result, sets the sign bit
 * of resultState and calls syncPlaylist again with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.io.Serializable;

public final class PlaylistSyncContinuation extends ContinuationImpl {
    public PlaylistRepository owner;
    public final PlaylistRepository owner0;
    public PlaylistEntity playlist;
    public boolean flag;
    public Ref.IntRef counter;
    public Serializable valueA;
    public Serializable valueB;
    public Serializable valueC;
    public Object result;
    public int resultState;

    public PlaylistSyncContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner0.syncPlaylist(null, false, this);
    }
}
