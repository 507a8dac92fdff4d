/*
 * Fills a LazyColumn with one item per entry of the UI state's group list. The list is read when
 * the content lambda runs, and its size becomes the item count. The same list backs the key and
 * content-type selectors, so both index into identical data. Every captured state holder and
 * callback is forwarded unchanged into ChannelListContent2, which becomes the item content for
 * each row.
 */
package app.channels3;

import java.util.List;

import app.flag.KeySelectorLambda;
import app.flag.ListItemSelector;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import keys.IndexedLambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class ChannelListContent implements Function1 {
    /**
     * Supplies the groups list read in invoke; the other fields are only passed through to the row
     * content.
     */
    public final LiveUiState $uiState;
    /**
     * Holds a FocusRequester despite its name; it is handed on as-is.
     */
    public final FocusRequester $modifier;
    public final MutableState $searchVisible;
    public final CoroutineScope $scope;
    public final LazyListState $listState;
    public final Function1 $onChannelClick;
    public final MutableState $favoritesState;
    public final Function1 $onToggleFavorite;
    public final MutableState $selectedGroupState;
    public final MutableState $lockedState;
    public final MutableState $expandedState;
    public final MutableState $focusState;
    public final MutableState $pinState;
    public final MutableState $epgState;
    public final MutableState $channelState;
    public final MutableState $hiddenState;
    public final MutableState $countState;

    public ChannelListContent(LiveUiState liveUiState, FocusRequester actionBlock, MutableState k0, CoroutineScope coroutineScope, LazyListState cacheStore, Function1 function1, MutableState k02, Function1 function12, MutableState k03, MutableState k04, MutableState k05, MutableState k06, MutableState k07, MutableState k08, MutableState k09, MutableState k010, MutableState k011) {
        this.$uiState = liveUiState;
        this.$modifier = actionBlock;
        this.$searchVisible = k0;
        this.$scope = coroutineScope;
        this.$listState = cacheStore;
        this.$onChannelClick = function1;
        this.$favoritesState = k02;
        this.$onToggleFavorite = function12;
        this.$selectedGroupState = k03;
        this.$lockedState = k04;
        this.$expandedState = k05;
        this.$focusState = k06;
        this.$pinState = k07;
        this.$epgState = k08;
        this.$channelState = k09;
        this.$hiddenState = k010;
        this.$countState = k011;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // Reading groups once keeps the count and both selectors on the same list instance; an
        // empty list adds zero items.
        List groups = this.$uiState.groups;
        KeySelectorLambda KeySelectorLambda = new KeySelectorLambda(1);
        int size = groups.size();
        IndexedLambda indexedLambda = new IndexedLambda(KeySelectorLambda, 4, groups);
        ListItemSelector listItemSelector = new ListItemSelector(groups, 1);
        ChannelListContent2 LoadingModalComposableKt = new ChannelListContent2(groups, this.$uiState, this.$modifier, this.$searchVisible, this.$scope, this.$listState, this.$onChannelClick, this.$favoritesState, this.$onToggleFavorite, this.$selectedGroupState, this.$lockedState, this.$expandedState, this.$focusState, this.$pinState, this.$epgState, this.$channelState, this.$hiddenState, this.$countState);
        // Arguments follow the LazyListScope.items order: item count, key selector, content-type
        // selector, then the row content built above.
        LazyColumn.items(size, indexedLambda, listItemSelector, new ComposableLambda(-1091073711, LoadingModalComposableKt, true));
        return Unit.INSTANCE;
    }
}
