/*
 * Resumable frame for PlaylistRepository.syncChannels that keeps the playlist, portal client,
 * list, seen-id set and flag across suspensions. Resuming stores the incoming result, sets the
 * sign bit of resultState, and calls syncChannels again with this object so it can restore its
 * locals.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.activation.PortalClient;
import com.telrevo.iptvqueen.data.db.PlaylistEntity;

import java.util.HashSet;
import java.util.List;

public final class ChannelsSyncContinuation extends ContinuationImpl {
    public PlaylistRepository owner;
    public final PlaylistRepository owner0;
    public PlaylistEntity playlist;
    public PortalClient portalClient;
    public List list;
    public HashSet seen;
    public boolean flag;
    public Object result;
    public int resultState;

    public ChannelsSyncContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner0.syncChannels(null, false, this);
    }

}
