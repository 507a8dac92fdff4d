package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import java.util.List;

import images.LogoPrefetcher;

/**
 * Coroutine step that runs for each emitted channel list and replaces the held logo prefetch.
 */
public final class ChannelListCollector extends SuspendLambda implements Y3.e_2 {
    public Object L$0;
    public final Ref.ObjectRef $prefetchHolder;
    public final Context $context;

    public ChannelListCollector(Ref.ObjectRef prefetchHolder, Context context, Continuation continuation) {
        super(2, continuation);
        this.$prefetchHolder = prefetchHolder;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelListCollector channelListCollector = new ChannelListCollector(this.$prefetchHolder, this.$context, continuation);
        // The emitted list is kept in L$0 so invokeSuspend can read it.
        channelListCollector.L$0 = obj;
        return channelListCollector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ChannelListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        List list = (List) this.L$0;
        Ref.ObjectRef prefetchHolder = this.$prefetchHolder;
        // Every request from the previous prefetch gets a() before the holder is overwritten, so
        // earlier requests are not dropped without it.
        for (n2.m_2 request : (Iterable<n2.m_2>) prefetchHolder.element) {
            request.a();
        }
        prefetchHolder.element = LogoPrefetcher.prefetchLogos(this.$context, list);
        return L3.z_2.a;
    }
}
