package app.sync;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Frame for importGroupItems, keeping the groups map, list, iterator, index and last id across
 * suspensions.
 */
public final class GroupsContinuation2 extends R3.c_2 {
    public final PlaylistRepository owner;
    public PlaylistRepository owner0;
    public Y3.e_2 transform;
    public Map groups;
    public List list;
    public Long lastId;
    public Z3.t_2 counter;
    public Iterator iterator;
    public long index;
    public Object result;
    public int resultState;

    public GroupsContinuation2(PlaylistRepository PlaylistRepository, R3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Resuming re-enters importGroupItems with this frame; the sign bit marks it as resumed.
        return this.owner.importGroupItems(null, 0L, null, null, null, this);
    }
}
