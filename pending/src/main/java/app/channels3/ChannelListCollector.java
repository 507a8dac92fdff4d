package app.channels3;

import android.content.Context;

import java.util.List;

import images.LogoPrefetcher;

/**
 * Coroutine step that runs for each emitted channel list and replaces the held logo prefetch.
 */
public final class ChannelListCollector extends R3.i_2 implements Y3.e_2 {
    public Object L$0;
    public final Z3.v_2 $prefetchHolder;
    public final Context $context;

    public ChannelListCollector(Z3.v_2 prefetchHolder, Context context, P3.d_2 continuation) {
        super(2, continuation);
        this.$prefetchHolder = prefetchHolder;
        this.$context = context;
    }

    @Override
    public final P3.d_2 create(Object obj, P3.d_2 continuation) {
        ChannelListCollector channelListCollector = new ChannelListCollector(this.$prefetchHolder, this.$context, continuation);
        // The emitted list is kept in L$0 so invokeSuspend can read it.
        channelListCollector.L$0 = obj;
        return channelListCollector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ChannelListCollector) create((List) obj, (P3.d_2) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        List list = (List) this.L$0;
        Z3.v_2 prefetchHolder = this.$prefetchHolder;
        // Every request from the previous prefetch gets a() before the holder is overwritten, so
        // earlier requests are not dropped without it.
        for (n2.m_2 request : (Iterable<n2.m_2>) prefetchHolder.g) {
            request.a();
        }
        prefetchHolder.g = LogoPrefetcher.prefetchLogos(this.$context, list);
        return L3.z_2.a;
    }
}
