/*
 * Builds the LazyColumn content for the live channel list. It is invoked with the LazyListScope
 * and registers one item per entry of state.channels, rendering each index through a
 * ChannelRowContent lambda. All the focus, scroll, selection and dialog states it holds are
 * forwarded to every row, so all rows read and write the same shared objects. The list is read
 * once per call, so the item count and the list the rows index into come from the same snapshot.
 */
package app.channels3;

import app.flag.DeviceProfile;
import app.flag.KeySelectorLambda;
import app.flag.ListItemSelector;
import keys.IndexedLambda;
import composable.ComposableLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import jvmsupport.Checks;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ChannelListContent3 implements Function1 {
    public final LiveUiState state;
    public final FocusRequester callbacks;
    public final MutableState channelsState;
    public final boolean isFullscreen;
    public final CoroutineScope scope;
    public final LazyListState pagerState;
    public final Function1 onChannelSelected;
    public final Function2 onScroll;
    public final DeviceProfile focusState;
    /**
     * A callback despite its name; it reaches ChannelRowContent as that row's onPlay.
     */
    public final Function1 selectedIndex;
    public final MutableState selectedIndexState;
    public final MutableState focusedIndexState;
    public final MutableState playingState;
    public final MutableState menuState;
    public final MutableState lastKeyState;
    public final MutableState volumeState;
    public final MutableState queryState;
    public final MutableState favoritesState;
    public final MutableState scrollState;
    public final MutableState errorState;
    public final MutableState dialogState;

    public ChannelListContent3(LiveUiState state, FocusRequester callbacks, MutableState channelsState, boolean isFullscreen, CoroutineScope scope, LazyListState pagerState, Function1 onChannelSelected, Function2 onScroll, DeviceProfile focusState, Function1 selectedIndex, MutableState selectedIndexState, MutableState focusedIndexState, MutableState playingState, MutableState menuState, MutableState lastKeyState, MutableState volumeState, MutableState queryState, MutableState favoritesState, MutableState scrollState, MutableState errorState, MutableState dialogState) {
        this.state = state;
        this.callbacks = callbacks;
        this.channelsState = channelsState;
        this.isFullscreen = isFullscreen;
        this.scope = scope;
        this.pagerState = pagerState;
        this.onChannelSelected = onChannelSelected;
        this.onScroll = onScroll;
        this.focusState = focusState;
        this.selectedIndex = selectedIndex;
        this.selectedIndexState = selectedIndexState;
        this.focusedIndexState = focusedIndexState;
        this.playingState = playingState;
        this.menuState = menuState;
        this.lastKeyState = lastKeyState;
        this.volumeState = volumeState;
        this.queryState = queryState;
        this.favoritesState = favoritesState;
        this.scrollState = scrollState;
        this.errorState = errorState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        // A null receiver makes requireNotNull throw with the given label instead of failing later
        // inside items.
        Checks.requireNotNull("$this$LazyColumn", listScope);
        List list = this.state.channels;
        // The three lambdas below are built over the same list; by LazyListScope.items' parameter
        // order, the IndexedLambda fills the key slot and the ListItemSelector the content-type
        // slot.
        KeySelectorLambda keySelectorLambda = new KeySelectorLambda(2);
        int size = list.size();
        IndexedLambda itemContentLambda = new IndexedLambda(keySelectorLambda, 5, list);
        ListItemSelector listItemSelector = new ListItemSelector(list, 2);
        MutableState focusedIndex = focusedIndexState;
        MutableState scroll = scrollState;
        MutableState error = errorState;
        // Arguments are matched by position, not name. callbacks becomes the row's focus requester
        // and channelsState its focusedIndexState. selectedIndex becomes onPlay, focusedIndex
        // becomes pendingState, and scroll and error become timerState and channelState. Keep this
        // order when adding or removing states.
        listScope.items(size, itemContentLambda, listItemSelector, new ComposableLambda(-1091073711, new ChannelRowContent(list, callbacks, channelsState, isFullscreen, scope, pagerState, onChannelSelected, onScroll, focusState, selectedIndex, selectedIndexState, focusedIndex, playingState, menuState, lastKeyState, volumeState, queryState, favoritesState, scroll, error, dialogState), true));
        return Unit.INSTANCE;
    }
}
