/*
 * Resumable frame for PlaylistRepository.sync. It keeps the id set, names, callback, start and end
 * times and offset across suspensions. On resume it records the result, sets the sign bit of
 * resultState and re-enters sync.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import java.util.Set;

public final class SyncContinuation extends ContinuationImpl {
    public PlaylistRepository owner;
    public final PlaylistRepository owner0;
    public Set ids;
    public String name;
    public Function1 callback;
    public long startTime;
    public String name2;
    public long endTime;
    public long offset;
    public Object result;
    public int resultState;

    public SyncContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner0.sync(0L, null, null, null, null, this);
    }
}
