/*
 * Suspend body that takes a start time, a channel list and an end time and returns a Triple of the
 * start, the tvg ids gathered from the channels and the end. invoke builds a fresh instance with
 * arity 4, stores the three values and runs invokeSuspend directly.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Triple;
import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

public final class TvgIdCollector extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public long startTime;
    public List channels;
    public long endTime;

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        long startTime = this.startTime;
        Iterable channels = this.channels;
        long endTime = this.endTime;
        // only channels with a non-blank tvg id contribute
        ArrayList tvgIds = new ArrayList<>();
        // Ids are collected in list order and duplicates are kept; a channel whose id h4.m_2.u0
        // accepts adds nothing, so an empty channel list yields an empty ArrayList.
        for (ChannelEntity channel : (Iterable<ChannelEntity>) channels) {
            String tvgId = channel.getTvgId();
            if (h4.m_2.u0(tvgId)) {
                tvgId = null;
            }
            if (tvgId != null) {
                tvgIds.add(tvgId);
            }
        }
        // The id list goes through M3.n_2.H0 with 400 before being placed in the middle of the
        // Triple.
        List limitedIds = M3.n_2.H0(400, tvgIds);
        Triple triple = new Triple(new Long(startTime), limitedIds, new Long(endTime));
        return triple;
    }

    @Override
    public final Object invoke(Object start, Object channelList, Object end, Object continuation) {
        long startValue = ((Number) start).longValue();
        long endValue = ((Number) end).longValue();
        TvgIdCollector tvgIdCollector = new TvgIdCollector(4, (Continuation) continuation);
        tvgIdCollector.startTime = startValue;
        tvgIdCollector.channels = (List) channelList;
        tvgIdCollector.endTime = endValue;
        return tvgIdCollector.invokeSuspend(L3.Unit.INSTANCE);
    }

    public TvgIdCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
