/*
 * Resumable frame for PlaylistRepository.updateChannels that holds its iterator, offset and last
 * result between suspensions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class ChannelsContinuation extends ContinuationImpl {
    public PlaylistRepository owner;
    public Iterator iterator;
    public long offset;
    public Object result;
    public int resultState;
    public final PlaylistRepository owner0;

    public ChannelsContinuation(PlaylistRepository PlaylistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner0 = PlaylistRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before updateChannels is re-entered with
        // this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner0.updateChannels(this);
    }
}
