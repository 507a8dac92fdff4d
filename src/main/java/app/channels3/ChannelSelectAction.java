/*
 * Selection callback for one live-list row. When invoked it stores the row's channel entity, the
 * row itself and its index in three shared states. It then asks ScreenActions.scrollToIndex to
 * bring that index into view within the given coroutine scope. The row and index are fixed at
 * construction, so a row at a new position needs a new instance.
 */
package app.channels3;

import com.telrevo.iptvqueen.data.db.ChannelEntity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

public final class ChannelSelectAction implements Function0 {
    public final ChannelRow channelItem;
    public final int index;
    public final MutableState channelState;
    public final LazyListState pagerState;
    public final MutableState selectedChannelState;
    public final MutableState selectedItemState;
    public final MutableState selectedIndexState;
    public final CoroutineScope scope;

    public ChannelSelectAction(ChannelRow channelItem, int index, MutableState channelState, LazyListState pagerState, MutableState selectedChannelState, MutableState selectedItemState, MutableState selectedIndexState, CoroutineScope scope) {
        this.channelItem = channelItem;
        this.index = index;
        this.channelState = channelState;
        this.pagerState = pagerState;
        this.selectedChannelState = selectedChannelState;
        this.selectedItemState = selectedItemState;
        this.selectedIndexState = selectedIndexState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ChannelEntity entity = this.channelItem.channel;
        float padding = ScreenActions.padding;
        // The three selection states are written before the scroll request, which separately
        // receives channelState and the list state.
        this.selectedChannelState.setValue(entity);
        this.selectedItemState.setValue(this.channelItem);
        this.selectedIndexState.setValue(Integer.valueOf(this.index));
        ScreenActions.scrollToIndex(this.scope, this.channelState, this.pagerState, this.index);
        return Unit.INSTANCE;
    }
}
