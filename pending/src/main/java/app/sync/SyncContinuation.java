package app.sync;

import java.util.Set;

/**
 * Holds the locals of PlaylistRepository.sync, such as ids, times and offset, while it is
 * suspended.
 */
public final class SyncContinuation extends R3.c_2 {
    public PlaylistRepository owner;
    public final PlaylistRepository owner0;
    public Set ids;
    public String name;
    public Y3.c_2 callback;
    public long startTime;
    public String name2;
    public long endTime;
    public long offset;
    public Object result;
    public int resultState;

    public SyncContinuation(PlaylistRepository PlaylistRepository, R3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        // Resuming re-enters sync with this frame so it continues after its last suspension.
        return this.owner0.sync(0L, null, null, null, null, this);
    }
}
