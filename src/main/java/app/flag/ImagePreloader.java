/*
 * Takes pairs of first and last visible index and prefetches poster images for the items just
 * beyond the visible window, in the direction of the scroll. The direction comes from comparing
 * the new first index with the one held in the shared lastFirstIndex ref, which is then
 * overwritten. Candidate URLs are looked up by index in the urls state. Only those that pass the
 * u0 check and are missing from the loader's memory cache are then offered to
 * PosterComposablesKt.prefetchedUrls for enqueueing.
 */
package app.flag;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImagePreloader implements FlowCollector {
    public final Ref.IntRef lastFirstIndex;
    public final int visibleCount;
    public final Context context;
    public final MutableState urls;

    public ImagePreloader(Ref.IntRef lastFirstIndex, int visibleCount, Context context, MutableState urls) {
        this.lastFirstIndex = lastFirstIndex;
        this.visibleCount = visibleCount;
        this.context = context;
        this.urls = urls;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        int firstIndex = ((Number) pair.getFirst()).intValue();
        int lastIndex = ((Number) pair.getSecond()).intValue();
        Unit unit = L3.z_2.a;
        // A negative last index ends this emission before the stored first index is touched, so
        // the next emission compares against the older value.
        if (lastIndex < 0) {
            return unit;
        }
        Ref.IntRef previous = this.lastFirstIndex;
        // An unchanged first index counts as forward.
        boolean forward = firstIndex >= previous.element;
        previous.element = firstIndex;
        // The window spans three times visibleCount. With visibleCount 5 and lastIndex 9 the
        // forward range is 10 to 24. With firstIndex 20 the backward one starts at max(0, 20 - 15)
        // = 5, and near the top its start is clamped to 0.
        int count = this.visibleCount;
        // Scrolling forward preloads the items after the last visible one, otherwise the ones before the first.
        kotlin.ranges.IntProgression range = forward ? new kotlin.ranges.IntRange(lastIndex + 1, (count * 3) + lastIndex) : com.google.android.gms.internal.play_billing.r0_2.V(Math.max(0, firstIndex - (count * 3)), firstIndex);
        float iconSize = PosterComposablesKt.iconSize;
        List list = (List) this.urls.getValue();
        final ArrayList arrayList = new ArrayList();
        Iterator rangeIterator = range.iterator();
        while (rangeIterator.hasNext()) {
            String str = (String) M3.n_2.w0(((kotlin.collections.IntIterator) rangeIterator).nextInt(), list);
            // Indexes for which w0 yields null add nothing.
            if (str != null) {
                arrayList.add(str);
            }
        }
        Context context = this.context;
        coil.ImageLoader imageLoader = PosterComposablesKt.buildImageLoader(context);
        coil.memory.MemoryCache memoryCache = imageLoader.getMemoryCache();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String url = (String) it.next();
            if (!h4.m_2.u0(url) && (memoryCache == null || memoryCache.get(new coil.memory.MemoryCache.Key(url, java.util.Collections.emptyMap())) == null)) {
                // A request is enqueued only when adding the URL to prefetchedUrls returns true,
                // which keeps repeats out across emissions whenever that collection rejects
                // duplicates.
                if (PosterComposablesKt.prefetchedUrls.add(url)) {
                    coil.request.ImageRequest.Builder requestBuilder = PosterComposablesKt.buildPosterRequest(context, url).newBuilder();
                    requestBuilder.listener(new PrefetchReleaseListener(url));
                    imageLoader.enqueue(requestBuilder.build());
                }
            }
        }
        return unit;
    }
}
