/*
 * Resumable frame for PlaylistRepository.importGroups. It keeps the transform, group map, list,
 * last id, counter, iterator and index while the import is suspended. On resume it records the
 * result, sets the sign bit of resultState and re-enters importGroups with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GroupsContinuation extends ContinuationImpl {
    public final PlaylistRepository owner;
    public PlaylistRepository owner0;
    public Function2 transform;
    public Map groups;
    public List list;
    public Long lastId;
    public Ref.IntRef counter;
    public Iterator iterator;
    public long index;
    public Object result;
    public int resultState;

    public GroupsContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.importGroups(null, 0L, null, null, null, this);
    }
}
