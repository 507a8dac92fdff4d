/*
 * Resumable frame for the static PlaylistRepository.computeSize that keeps a value and size across
 * suspensions. On resume it sets the sign bit of resultState and re-enters computeSize.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SizeContinuation extends ContinuationImpl {
    public final PlaylistRepository owner;
    public PlaylistRepository owner0;
    public Object value;
    public long size;
    public Object result;
    public int resultState;

    public SizeContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return PlaylistRepository.computeSize(this.owner, 0L, this);
    }

}
