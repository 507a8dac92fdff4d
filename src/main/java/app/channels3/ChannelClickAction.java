/*
 * Click handler for one channel entry, built by one of two constructors. Mode 0 wraps a ChannelRow
 * from the live list and mode 1 wraps a ChannelEntity from search results. On touch devices a tap
 * may only record a selection in the shared MutableState objects. Otherwise, or on a repeated tap
 * of the same search item, the channel goes to onPlay. The caller owns these states; the action
 * only reads and writes them.
 */
package app.channels3;

import app.channels4.SearchViewModel;
import app.flag.DeviceProfile;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ChannelClickAction implements Function0 {
    public final int mode;
    public final DeviceProfile focusState;
    public final Object item;
    public final Function1 onPlay;
    public final MutableState selectedIdState;
    public final MutableState selectedChannelState;
    /**
     * Holds a MutableState in mode 0 and a SearchViewModel in mode 1; invoke casts it according to
     * mode, so a mismatched holder fails with ClassCastException.
     */
    public final Object holder;

    public ChannelClickAction(DeviceProfile focusState, ChannelRow channelRow, Function1 onPlay, MutableState selectedIdState, MutableState selectedChannelState, MutableState holderState) {
        this.mode = 0;
        this.focusState = focusState;
        this.item = channelRow;
        this.onPlay = onPlay;
        this.selectedIdState = selectedIdState;
        this.selectedChannelState = selectedChannelState;
        this.holder = holderState;
    }

    public ChannelClickAction(DeviceProfile focusState, ChannelEntity item2, SearchViewModel searchViewModel, Function1 onPlay, MutableState selectedIdState, MutableState selectedChannelState) {
        this.mode = 1;
        this.focusState = focusState;
        this.item = item2;
        this.holder = searchViewModel;
        this.onPlay = onPlay;
        this.selectedIdState = selectedIdState;
        this.selectedChannelState = selectedChannelState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // In list mode a touch tap selects without playing: the row object goes into
                // selectedIdState, the second state becomes false and the holder state is cleared;
                // non-touch input plays the row's channel at once.
                if (this.focusState.isTouch()) {
                    float padding = ScreenActions.padding;
                    this.selectedIdState.setValue(this.item);
                    this.selectedChannelState.setValue(Boolean.FALSE);
                    ((MutableState) this.holder).setValue(null);
                    return unit;
                }
                this.onPlay.invoke(((ChannelRow) this.item).channel);
                return unit;
            default:
                if (this.focusState.isTouch()) {
                    Long selectedId = (Long) this.selectedIdState.getValue();
                    long id = ((ChannelEntity) this.item).getId();
                    // Search mode plays on the second tap of the same item: a stored id of 7 and
                    // an item id of 7 fall through to playback, while a null or different stored
                    // id only selects this item and returns.
                    if (selectedId == null || selectedId.longValue() != id) {
                        this.selectedIdState.setValue(((ChannelEntity) this.item).getId());
                        this.selectedChannelState.setValue(this.item);
                        return unit;
                    }
                }
                ((SearchViewModel) this.holder).searchSource.reset();
                this.onPlay.invoke(this.item);
                return unit;
        }
    }
}
