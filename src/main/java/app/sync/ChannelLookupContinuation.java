/*
 * Holds the suspended state of PlaylistRepository.findChannel: the resume value, the label and a
 * ChannelEntity slot. invokeSuspend stores the value, sets the top bit of resumeLabel and calls
 * findChannel again with null and this object.
 */
package app.sync;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the findChannel() method
public final class ChannelLookupContinuation extends ContinuationImpl {
    public Object resumeResult;
    public int resumeLabel;
    public final PlaylistRepository owner;
    public ChannelEntity channel;

    public ChannelLookupContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.resumeResult = resumeResult;
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.findChannel(null, this);
    }
}
