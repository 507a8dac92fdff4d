/*
 * Turns each combined emission of channel data, hidden keys and favorite keys into a
 * ChannelListBundle of display rows. invoke makes a fresh loader that shares the three Ref holders
 * with this one, so the last bundle and the last two key sets survive from one emission to the
 * next. invokeSuspend compares the new inputs against that cache and either rebuilds every row or
 * reuses the previous list, then stores the new inputs as the cache.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import L3.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

// Builds ChannelRow items from the channel data and the two key sets, reusing the cached rows while nothing changed.
public final class ChannelListLoader extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Ref.ObjectRef cachedListState;
    public final Ref.ObjectRef hiddenState;
    public final Ref.ObjectRef favoriteState;
    public ChannelLists source;
    public  Set hiddenKeys;
    public Set favoriteKeys;

    public ChannelListLoader(Ref.ObjectRef ref, Ref.ObjectRef ref2, Ref.ObjectRef ref3, Continuation continuation) {
        super(4, continuation);
        this.cachedListState = ref;
        this.hiddenState = ref2;
        this.favoriteState = ref3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChannelLists channelLists = this.source;
        java.util.Set set = (java.util.Set) this.hiddenKeys;
        java.util.Set set2 = (java.util.Set) this.favoriteKeys;
        Ref.ObjectRef cachedListState = this.cachedListState;
        ChannelListBundle channelListBundle = (ChannelListBundle) cachedListState.element;
        Ref.ObjectRef ref = this.favoriteState;
        Ref.ObjectRef ref2 = this.hiddenState;
        List list2;
        // Rows are rebuilt in any of these cases: there is no cached bundle; the channel list is a
        // different object (compared by reference, so an equal copy still rebuilds); nowByTvgId or
        // either key set fails Z3.k_2.a against the cached one; or favorites differ by equals.
        // Example: if only one hidden key is added, the hidden-set check fails and every row is
        // rebuilt.
        if (channelListBundle == null || channelListBundle.data.channels != channelLists.channels || !Z3.k_2.a(channelListBundle.data.nowByTvgId, channelLists.nowByTvgId) || !channelListBundle.data.favorites.equals(channelLists.favorites) || !Z3.k_2.a(ref2.element, set) || !Z3.k_2.a(ref.element, set2)) {
            List<ChannelEntity> list3 = channelLists.channels;
            Iterable<ChannelEntity> iterable = list3;
            int collectionSizeOrDefault = M3.p_2.i0(iterable, 10);
            ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
            for (ChannelEntity channelEntity : iterable) {
                String tvgId = channelEntity.getTvgId();
                // A channel with no entry for its tvg id gets an empty now-playing string rather
                // than null.
                String orDefault = (String) channelLists.nowByTvgId.get(tvgId);
                if (orDefault == null) {
                    orDefault = "";
                }
                String favoriteKey = channelEntity.getFavoriteKey();
                // All three flags are looked up by the channel's favorite key: in
                // channelLists.favorites, in hiddenKeys and in favoriteKeys, matching the
                // ChannelRow argument order.
                boolean contains = channelLists.favorites.contains(favoriteKey);
                boolean contains2 = set.contains(channelEntity.getFavoriteKey());
                boolean contains3 = set2.contains(channelEntity.getFavoriteKey());
                arrayList.add(new ChannelRow(channelEntity, orDefault, contains, contains2, contains3));
            }
            list2 = arrayList;
        } else {
            list2 = channelListBundle.rows;
        }
        // A new bundle is made even on reuse, so it always carries the latest ChannelLists while
        // the row list may be the cached one.
        ChannelListBundle bundle = new ChannelListBundle(channelLists, list2);
        cachedListState.element = bundle;
        // The sets are stored only after the comparison, so the next run compares against these
        // inputs.
        ref2.element = set;
        ref.element = set2;
        return bundle;
    }

    @Override // Y3.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        ChannelLists channelLists = (ChannelLists) p0;
        java.util.Set set = (java.util.Set) p1;
        java.util.Set set2 = (java.util.Set) p2;
        Continuation continuation = (Continuation) p3;
        ChannelListLoader channelListLoader = new ChannelListLoader(this.cachedListState, this.hiddenState, this.favoriteState, continuation);
        channelListLoader.source = channelLists;
        channelListLoader.hiddenKeys = (Set) set;
        channelListLoader.favoriteKeys = (Set) set2;
        // Runs the body at once on the new instance; nothing here suspends, so the bundle is
        // returned directly.
        return channelListLoader.invokeSuspend(Unit.INSTANCE);
    }
}
