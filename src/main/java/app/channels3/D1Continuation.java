/*
 * Continuation for ChannelListViewModel.getNearbyChannels. Resuming stores the outcome in result,
 * sets the sign bit of label and re-enters getNearbyChannels with null and zero arguments plus
 * this object.
 */
package app.channels3;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class D1Continuation extends ContinuationImpl {
    /**
     * Only result and label are written here; the other fields are left for getNearbyChannels to
     * fill and read.
     */
    public Object cachedSet;
    public Object cachedList;
    public Object query;
    public long now;
    public Pair pair;
    public int limit;
    public int offset;
    public int channelNumber;
    public Object result;
    public int label;
    public final ChannelListViewModel viewModel;

    public D1Continuation(ChannelListViewModel channelListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = channelListViewModel;
    }

    @Override // R3.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getNearbyChannels(null, 0, 0, this);
    }
}
