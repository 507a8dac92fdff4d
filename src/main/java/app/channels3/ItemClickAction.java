/*
 * A click action whose behaviour depends on the variant set by the constructor used: 0 for a
 * category label, 1 for a channel row, and the six-argument constructor's value for series (2) or
 * movies (any other). Each path writes the states it was given and then calls the supplied
 * callbacks or view model, so the caller decides where the click leads. The three Object fields
 * are reinterpreted per variant, which is why each case casts them.
 */
package app.channels3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import com.telrevo.iptvqueen.data.db.ChannelEntity;
import com.telrevo.iptvqueen.data.db.SeriesEntity;
import com.telrevo.iptvqueen.data.db.VodEntity;

import app.series.SeriesScreensKt;
import app.series.SeriesViewModel;
import app.vod.MoviesViewModel;
import app.vod.VodScreensKt;

public final class ItemClickAction implements Y3.a_2 {
    // What $item, $target and $handler hold depends on the variant.
    public final int variant;
    public final Object $item;
    public final Object $target;
    public final Object $handler;
    public final MutableState $firstState;
    public final MutableState $secondState;

    /**
     * Variant 1: $item is the row, $target is the callback for locked channels, and $handler is
     * the one that opens a channel.
     */
    public ItemClickAction(ChannelRow row, Function1 onSelect, Function2 onOpen, MutableState firstState, MutableState secondState) {
        this.variant = 1;
        this.$item = row;
        this.$target = onSelect;
        this.$handler = onOpen;
        this.$firstState = firstState;
        this.$secondState = secondState;
    }

    /**
     * Variant 0: $target is the click callback, $item is the label, and the third state is stored
     * in $handler.
     */
    public ItemClickAction(Function1 onClick, String value, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.variant = 0;
        this.$target = onClick;
        this.$item = value;
        this.$firstState = firstState;
        this.$secondState = secondState;
        this.$handler = thirdState;
    }

    @Override
    public final Object a() {
        Object obj;
        switch (this.variant) {
            case 0:
                ((Function1) this.$target).invoke((String) this.$item);
                // After the callback, the selection is refreshed from the three states passed in
                // the order first, second, third.
                ScreenActions.updateSelectionFromState(this.$firstState, this.$secondState, (MutableState) this.$handler);
                obj = L3.z_2.a;
                break;
            case 1: {
                ChannelRow channelRow = (ChannelRow) this.$item;
                ChannelEntity channel = channelRow.channel;
                // A row that is locked and not yet unlocked stores the channel id in both states
                // and goes to $target. Any other row, unlocked or never locked, is opened through
                // $handler with TRUE.
                if (channelRow.isLocked && !channelRow.isUnlocked) {
                    Long id = channel.getId();
                    float spacing = ScreenActions.spacing;
                    this.$firstState.setValue(id);
                    this.$secondState.setValue(channel.getId());
                    ((Function1) this.$target).invoke(channel);
                } else {
                    channel.getName();
                    ((Function2) this.$handler).invoke(channel, Boolean.TRUE);
                }
                obj = L3.z_2.a;
                break;
            }
            case 2: {
                SeriesEntity seriesEntity = (SeriesEntity) this.$target;
                Long id = seriesEntity.getId();
                float spacing = SeriesScreensKt.spacing;
                // The id is stored and the second state cleared before the action and openSeries
                // run. The movie case below follows the same order.
                this.$firstState.setValue(id);
                this.$secondState.setValue(null);
                ((Function0) this.$item).invoke();
                ((SeriesViewModel) this.$handler).openSeries(seriesEntity);
                obj = L3.z_2.a;
                break;
            }
            default: {
                VodEntity vodEntity = (VodEntity) this.$target;
                Long id = vodEntity.getId();
                float spacing = VodScreensKt.spacing;
                this.$firstState.setValue(id);
                this.$secondState.setValue(null);
                ((Function0) this.$item).invoke();
                ((MoviesViewModel) this.$handler).openMovie(vodEntity);
                obj = L3.z_2.a;
                break;
            }
        }
        return obj;
    }

    /**
     * The variant comes from the caller. 2 reads $target as a SeriesEntity and $handler as a
     * SeriesViewModel, and values above 2 read them as a VodEntity and a MoviesViewModel. With 0
     * or 1, a() would cast the Function0 in $item to String or ChannelRow.
     */
    public ItemClickAction(Object target, Function0 action, ViewModel viewModel, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.$target = target;
        this.$item = action;
        this.$handler = viewModel;
        this.$firstState = firstState;
        this.$secondState = secondState;
    }
}
