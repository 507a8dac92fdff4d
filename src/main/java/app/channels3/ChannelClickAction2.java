/*
 * Runs when a channel row is clicked. When isSelectable is set, a locked item records the selected
 * row's channel id in selectedIdState and reports that channel through onSelected; an unlocked
 * item reports the same channel through onDeselected.
 */
package app.channels3;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click on a channel row; does nothing unless the row is selectable.
public final class ChannelClickAction2 implements Function0 {
    public final boolean isSelectable;
    public final ChannelRow item;
    public final ChannelRow selectedItem;
    public final Function1 onSelected;
    public final Function1 onDeselected;
    public final MutableState selectedIdState;

    public ChannelClickAction2(boolean z, ChannelRow channelRow, ChannelRow channelRow2, Function1 function1, Function1 function12, MutableState mutableState) {
        this.isSelectable = z;
        this.item = channelRow;
        this.selectedItem = channelRow2;
        this.onSelected = function1;
        this.onDeselected = function12;
        this.selectedIdState = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.isSelectable) {
            if (this.item.isLocked) {
                // The id is written before onSelected runs, so the callback already sees the new
                // selection in selectedIdState.
                this.selectedIdState.setValue(this.selectedItem.channel.getId());
                this.onSelected.invoke(this.selectedItem.channel);
            } else {
                this.onDeselected.invoke(this.selectedItem.channel);
            }
        }
        return Unit.INSTANCE;
    }
}
