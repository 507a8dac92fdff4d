/*
 * Grid-building lambda for LazyVerticalGrid that registers one cell per item of the current UI
 * state. On each call it reads the items list from the state's current value. It builds a key
 * function, a content-type function and a MediaItemContent that captures that list along with the
 * other values held here, then passes them all to LazyGridScope.items. Kind 0 uses the series
 * types (SeriesUiState, SeriesViewModel); other kinds use the movie types (ProgramModel,
 * MoviesViewModel). Apart from the UI state, the fields are only handed on to MediaItemContent.
 */
package app.series;

import androidx.lifecycle.ViewModel;
import androidx.compose.ui.focus.FocusRequester;
import app.flag.KeySelectorLambda;
import app.flag.ListItemSelector;
import overlay.ItemKeyFunction;
import app.vod.MoviesViewModel;
import app.vod.ProgramModel;
import app.vod.VodScreensKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class LazyGridContent implements Function1 {
    public final ViewModel $gridState;
    public final MutableState $isLoading$delegate;
    public final Function0 $loadMore;
    public final MutableState $pendingLoadMore$delegate;
    public final FocusRequester $parsedPoster;
    public final MutableState $uiState$delegate;
    public final FocusRequester $onOpen;
    public final FocusRequester $onPlay;
    public final int $page;
    public final CoroutineScope $scope;
    public final LazyListState $scrollIndexState;
    public final float $spacing;
    public final MutableState $storedProfile$delegate;
    public final MutableState $storedScrollOffset$delegate;
    public final MutableState $storedSelectedSeries$delegate;
    public final CoroutineScope $viewModelScope;
    public final int kind;

    /**
     * The five trailing MutableState arguments become, in order, stored selected series, loading,
     * pending load-more, stored profile and stored scroll offset. They share one type, so a
     * reordered call compiles but wires the wrong state.
     */
    public LazyGridContent(
            MutableState mutableState,
            ViewModel viewModel,
            int page,
            CoroutineScope coroutineScope,
            LazyListState cacheStore,
            FocusRequester actionBlock,
            FocusRequester actionBlock2,
            float spacing,
            Function0 function0,
            CoroutineScope coroutineScope2,
            FocusRequester actionBlock3,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            int kind
    ) {
        this.kind = kind;
        this.$uiState$delegate = mutableState;
        this.$gridState = viewModel;
        this.$page = page;
        this.$viewModelScope = coroutineScope;
        this.$scrollIndexState = cacheStore;
        this.$parsedPoster = actionBlock;
        this.$onOpen = actionBlock2;
        this.$spacing = spacing;
        this.$loadMore = function0;
        this.$scope = coroutineScope2;
        this.$onPlay = actionBlock3;
        this.$storedSelectedSeries$delegate = mutableState2;
        this.$isLoading$delegate = mutableState3;
        this.$pendingLoadMore$delegate = mutableState4;
        this.$storedProfile$delegate = mutableState5;
        this.$storedScrollOffset$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter("$this$LazyVerticalGrid", lazyVerticalGrid);
        // This view model is cast to SeriesViewModel or MoviesViewModel below depending on kind; a
        // view model of the other type throws ClassCastException.
        ViewModel viewModel = this.$gridState;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                float cardWidth = SeriesScreensKt.cardWidth;
                MutableState mutableState = this.$uiState$delegate;
                // The list is read once here, so the count, the key and type functions and the
                // cell content all see the same list for this call. A later state change takes
                // effect only on a later call.
                List items = ((SeriesUiState) mutableState.getValue()).items;
                KeySelectorLambda keySelectorLambda = new KeySelectorLambda(7);
                int size = items.size();
                // Keys from ItemKeyFunction must be unique across the items, as
                // LazyGridScope.items requires of any key function.
                ItemKeyFunction itemKeyProvider = new ItemKeyFunction(keySelectorLambda, 22, items);
                ListItemSelector listItemSelector = new ListItemSelector(items, 10);
                // The trailing 0 is the kind passed to MediaItemContent, paired with the
                // SeriesViewModel cast here, just as the movie branch pairs 1 with
                // MoviesViewModel.
                MediaItemContent content = new MediaItemContent(
                        items,
                        (SeriesViewModel) viewModel,
                        this.$page,
                        mutableState,
                        this.$viewModelScope,
                        this.$scrollIndexState,
                        this.$parsedPoster,
                        this.$onOpen,
                        this.$spacing,
                        this.$loadMore,
                        this.$scope,
                        this.$onPlay,
                        this.$storedSelectedSeries$delegate,
                        this.$isLoading$delegate,
                        this.$pendingLoadMore$delegate,
                        this.$storedProfile$delegate,
                        this.$storedScrollOffset$delegate,
                        0
                );
                // The arguments follow LazyGridScope.items: count, key, span (null keeps the
                // default single-cell span), content type, then the cell content wrapped in a
                // ComposableLambda.
                lazyVerticalGrid.items(size, itemKeyProvider, null, listItemSelector, new ComposableLambda(1229287273, content, true));
                return unit;
            }
            default: {
                float posterWidth = VodScreensKt.posterWidth;
                MutableState mutableState = this.$uiState$delegate;
                // These are the same steps as the series branch, using the movie state and view
                // model types and the other argument values shown.
                List items = ((ProgramModel) mutableState.getValue()).items;
                KeySelectorLambda keySelectorLambda = new KeySelectorLambda(9);
                int size = items.size();
                ItemKeyFunction itemKeyProvider = new ItemKeyFunction(keySelectorLambda, 24, items);
                ListItemSelector listItemSelector = new ListItemSelector(items, 12);
                MediaItemContent content = new MediaItemContent(
                        items,
                        (MoviesViewModel) viewModel,
                        this.$page,
                        mutableState,
                        this.$viewModelScope,
                        this.$scrollIndexState,
                        this.$parsedPoster,
                        this.$onOpen,
                        this.$spacing,
                        this.$loadMore,
                        this.$scope,
                        this.$onPlay,
                        this.$storedSelectedSeries$delegate,
                        this.$isLoading$delegate,
                        this.$pendingLoadMore$delegate,
                        this.$storedProfile$delegate,
                        this.$storedScrollOffset$delegate,
                        1
                );
                lazyVerticalGrid.items(size, itemKeyProvider, null, listItemSelector, new ComposableLambda(1229287273, content, true));
                return unit;
            }
        }
    }
}
