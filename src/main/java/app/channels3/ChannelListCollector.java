/*
 * Keeps one batch of logo prefetch requests alive per channel list. Each run disposes every
 * request held in the shared holder and replaces them with LogoPrefetcher.prefetchLogos for the
 * new list. The holder is a Ref.ObjectRef shared between runs, so the element one run leaves is
 * what the next run cancels. publish drives the same steps synchronously through a static holder.
 */
package app.channels3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import java.util.List;

import images.LogoPrefetcher;

public final class ChannelListCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        // create stores the list argument in L$0, and invokeSuspend reads it from there.
        channelListCollector.L$0 = obj;
        return channelListCollector;
    }

    public final Object g(Object obj, Object obj2) {
        return ((ChannelListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(L3.z_2.a);
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return g(list, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        L3.a_2.e(obj);
        List list = (List) this.L$0;
        Ref.ObjectRef prefetchHolder = this.$prefetchHolder;
        // The element is cast to an Iterable of coil Disposables, so whatever prefetchLogos
        // returns must be one. The static holder starts as an empty list, so the first run
        // disposes nothing.
        for (coil.request.Disposable request : (Iterable<coil.request.Disposable>) prefetchHolder.element) {
            request.dispose();
        }
        prefetchHolder.element = LogoPrefetcher.prefetchLogos(this.$context, list);
        return L3.z_2.a;
    }

    // The logo prefetch of the list published last; a new list replaces it.
    private static final Ref.ObjectRef published = new Ref.ObjectRef();

    static {
        published.element = java.util.Collections.emptyList();
    }

    public static void publish(Context context, List channels) {
        // Locking on the holder makes dispose-then-replace one step, so two concurrent publishes
        // cannot both cancel the same batch and leave one new batch untracked.
        synchronized (published) {
            new ChannelListCollector(published, context, null).g(channels, null);
        }
    }
}
