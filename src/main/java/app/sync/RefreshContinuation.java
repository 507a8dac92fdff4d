/*
 * Resumable frame for the static PlaylistRepository.refresh. It keeps the attempt number, cached
 * value, last error, flag, timestamp and step across suspensions. On resume it sets the sign bit
 * of resultState and re-enters refresh.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RefreshContinuation extends ContinuationImpl {
    public final PlaylistRepository owner;
    public int attempt;
    public Object cached;
    public Exception error;
    public boolean flag;
    public long timestamp;
    public Object value;
    public Object result;
    public int resultState;
    public int step;

    public RefreshContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return PlaylistRepository.refresh(this.owner, 0L, null, false, this);
    }

}
