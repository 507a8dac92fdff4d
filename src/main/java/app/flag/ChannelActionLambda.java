/*
 * Bundles eight unrelated one-argument callbacks behind one class: the variant picked at
 * construction chooses the branch, and target and extra hold that branch's captured objects, whose
 * real types differ per variant and are recovered by casts. The branches cover queuing a Coil
 * image load, filling a LazyRow, three DisposableEffect setups, a favorite toggle from a channel
 * menu, converting a measured height to dp, and feeding spoken text into search. A variant built
 * with the wrong target or extra type fails with a ClassCastException only when invoked.
 */
package app.flag;

import android.content.Context;

import app.channels3.ChannelListViewModel;
import app.channels3.ChannelScreens;
import app.channels3.DisposeCallback;
import app.channels3.ListItemContent;
import app.channels3.PlaybackSession;
import app.channels4.SearchViewModel;
import app.epg.flow.EventChecks;
import app.epg.flow.UiLambda;
import app.overlay.OverlayLambda;
import app.series.SeriesDetail;
import app.vod.MovieDetail;

import checks.NullChecks;

import com.telrevo.iptvqueen.data.db.ChannelEntity;

import composable.ComposableLambda;

import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import strings.StringChecks;

import androidx.compose.ui.unit.Density;

public final class ChannelActionLambda implements Function1 {

    public final int variant;

    /**
     * Per-variant captured object: an ImageLoader, an item list, a MutableState, a
     * ChannelListViewModel, a Density, a SearchViewModel, or a callback that takes a Boolean, in
     * variant order 0 to 6 and above.
     */
    public final Object target;

    /**
     * Second captured object per variant: a Context, an item callback, a PlaybackSession, the menu
     * visibility state, a dp state, a counter state, or a series or movie detail whose presence is
     * reported.
     */
    public final Object extra;

    public ChannelActionLambda(Object target, int variant, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                NullChecks.checkNotNullParameter("url", str);
                // Builds the request from the captured Context and the url, then hands it to the
                // captured ImageLoader; the enqueue result is returned as this callback's value.
                ImageRequest imageRequest = ChannelScreens.buildImageRequest((Context) this.extra, str);
                return ((ImageLoader) this.target).enqueue(imageRequest);
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                NullChecks.checkNotNullParameter("$this$LazyRow", lazyListScope);
                // The key, content-type and item-content lambdas all capture the same list, and
                // size is read once here, so every lookup they make uses indices 0 to size-1 of
                // that list.
                UiLambda keyLambda = new UiLambda(10);
                List list = (List) this.target;
                int size = list.size();
                OverlayLambda keyProvider = new OverlayLambda(keyLambda, 6, list);
                IndexedItemLambda contentType = new IndexedItemLambda(list, 3);
                ListItemContent itemContent = new ListItemContent(list, (Function1) this.extra, 0);
                lazyListScope.items(size, keyProvider, contentType, new ComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 2: {
                NullChecks.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                MutableState mutableState = (MutableState) this.target;
                PlaybackSession playbackSession = (PlaybackSession) this.extra;
                // The session is published into the state when the effect enters; the returned
                // DisposeCallback gets the same state and session so DisposableEffect can run it
                // on disposal.
                mutableState.setValue(playbackSession);
                return new DisposeCallback(mutableState, 0, playbackSession);
            }
            case 3: {
                ChannelEntity channelEntity = (ChannelEntity) obj;
                NullChecks.checkNotNullParameter("channel", channelEntity);
                String groupTitle = channelEntity.getGroupTitle();
                // A blank group title, such as one of only spaces, becomes null so that
                // selectGroup is skipped and only the favorite toggle runs.
                if (StringChecks.isBlank(groupTitle)) {
                    groupTitle = null;
                }
                ChannelListViewModel channelListViewModel = (ChannelListViewModel) this.target;
                if (groupTitle != null) {
                    channelListViewModel.selectGroup(groupTitle);
                }
                // The group is selected before the toggle, and the menu is hidden last, whether or
                // not a group was selected.
                channelListViewModel.toggleFavorite(channelEntity);
                ChannelScreens.setMenuVisible((MutableState) this.extra, false);
                return Unit.INSTANCE;
            }
            case 4: {
                // The lower 32 bits of the packed size hold the height.
                int height = c0.Offsets.height(obj);
                // Dividing by the density turns the height into dp: a height of 300 at density 2.0
                // gives 150.0.
                float dpValue = height / ((Density) this.target).getDensity();
                Object dp = c0.Offsets.dp(dpValue);
                ((MutableState) this.extra).setValue(dp);
                return Unit.INSTANCE;
            }
            case 5: {
                String spoken = (String) obj;
                NullChecks.checkNotNullParameter("spoken", spoken);
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // The spoken text is stored on the view model and also written into the query
                // field, then the counter state is passed to incrementState with its current value
                // and a step of 1.
                searchViewModel.spokenText = spoken;
                searchViewModel.queryState.setText(spoken);
                MutableState counterState = (MutableState) this.extra;
                EventChecks.incrementState((Number) counterState.getValue(), 1, counterState);
                return Unit.INSTANCE;
            }
            case 6: {
                NullChecks.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                // Reports whether a series detail is present, true when extra is non-null, to the
                // callback as the effect starts, and returns a DismissAction wrapping the same
                // callback for disposal.
                Boolean valueOf = Boolean.valueOf((SeriesDetail) this.extra != null);
                Function1 callback = (Function1) this.target;
                callback.invoke(valueOf);
                return new DismissAction(2, callback);
            }
            default: {
                NullChecks.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                // Same work as variant 6 but for a movie detail; any variant above 6 lands here
                // and builds DismissAction variant 3.
                Boolean valueOf2 = Boolean.valueOf((MovieDetail) this.extra != null);
                Function1 callback2 = (Function1) this.target;
                callback2.invoke(valueOf2);
                return new DismissAction(3, callback2);
            }
        }
    }
}
