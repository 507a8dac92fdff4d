/*
 * Composable body for one row of the live channel list, called by LazyColumn with the item scope,
 * the row index, the Composer and a change bitmask. It looks up the ChannelRow at that index and
 * attaches the shared focus requester only to the currently selected row. It builds four
 * callbacks: a favourite-state reader, a select action, an item click and a channel click. Each is
 * remembered in its own replace group and rebuilt only when its inputs change. The row and the
 * callbacks then go to ScreenActions.renderChannelRow.
 */
package app.channels3;

import java.util.List;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import app.flag.DeviceProfile;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import runtime.EmptyComposerKey;
import androidx.compose.runtime.MutableState;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

public final class ChannelRowContent extends Lambda implements Function4 {
    public final List channels;
    public final FocusRequester pagerState;
    public final MutableState focusedIndexState;
    public final boolean isFullscreen;
    public final CoroutineScope scope;
    public final LazyListState pagerScope;
    public final Function1 onChannelSelected;
    public final Function2 onScroll;
    public final DeviceProfile focusState;
    public final Function1 onPlay;
    public final MutableState selectedIndexState;
    public final MutableState pendingState;
    public final MutableState favoriteState;
    public final MutableState volumeState;
    public final MutableState searchState;
    public final MutableState menuState;
    public final MutableState keyState;
    public final MutableState infoState;
    public final MutableState timerState;
    public final MutableState channelState;
    public final MutableState dialogState;

    public ChannelRowContent(List channels, FocusRequester pagerState, MutableState focusedIndexState, boolean isFullscreen, CoroutineScope scope, LazyListState pagerScope, Function1 onChannelSelected, Function2 onScroll, DeviceProfile focusState, Function1 onPlay, MutableState selectedIndexState, MutableState pendingState, MutableState favoriteState, MutableState volumeState, MutableState searchState, MutableState menuState, MutableState keyState, MutableState infoState, MutableState timerState, MutableState channelState, MutableState dialogState) {
        super(4);
        this.channels = channels;
        this.pagerState = pagerState;
        this.focusedIndexState = focusedIndexState;
        this.isFullscreen = isFullscreen;
        this.scope = scope;
        this.pagerScope = pagerScope;
        this.onChannelSelected = onChannelSelected;
        this.onScroll = onScroll;
        this.focusState = focusState;
        this.onPlay = onPlay;
        this.selectedIndexState = selectedIndexState;
        this.pendingState = pendingState;
        this.favoriteState = favoriteState;
        this.volumeState = volumeState;
        this.searchState = searchState;
        this.menuState = menuState;
        this.keyState = keyState;
        this.infoState = infoState;
        this.timerState = timerState;
        this.channelState = channelState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        // The low field of the mask describes the item scope and the next field the index. When
        // the caller left a field unset, the composer is asked: 4 or 2 is set for the scope and 32
        // or 16 for the index.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 146 (scope and index reported
        // unchanged, bit 0 clear) and the composer is skipping; any other combination rebuilds it.
        if ((i2 & 147) != 146 || !composer.getSkipping()) {
            ChannelRow channelRow = (ChannelRow) this.channels.get(i);
            composer.startReplaceGroup(-1132772575);
            float padding = ScreenActions.padding;
            // Only the row whose index equals selectedIndexState gets the focusRequester modifier.
            // For example, with 3 selected, row 3 is the focus target and all other rows use the
            // empty modifier.
            int intValue = ((Number) this.selectedIndexState.getValue()).intValue();
            Modifier.Companion emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier;
            if (i == intValue) {
                modifier = FocusRequesterModifierKt.focusRequester(emptyModifier, this.pagerState);
            } else {
                modifier = emptyModifier;
            }
            composer.startReplaceGroup(933311812);
            Object items = composer.rememberedValue();
            Object empty = EmptyComposerKey.VALUE;
            // The StateReader is created once per row slot without checking inputs, because it
            // only reads pendingState when invoked.
            if (items == empty) {
                items = new StateReader(this.pendingState);
                composer.updateRememberedValue(items);
            }
            Function0 channelItem = (Function0) items;
            composer.endReplaceGroup();
            composer.startReplaceGroup(933313674);
            boolean rowChanged = composer.changed(channelRow);
            // The index counts as changed when its mask field is neither the unchanged (16) nor
            // the changed (32) value and the composer reports a change, or when the field is
            // already 32. The non-short-circuit | makes every changed call run on each pass, which
            // keeps the composer's slot reads consistent.
            boolean changed = ((((i2 & 0x70) ^ 0x30) > 32 && composer.changed(i)) || (i2 & 0x30) == 32) | rowChanged | composer.changedInstance(this.scope) | composer.changed(this.pagerScope);
            Object selectAction = composer.rememberedValue();
            if (changed || selectAction == empty) {
                // Arguments are positional: favoriteState, volumeState, searchState and menuState
                // become the action's channelState, selectedChannelState, selectedItemState and
                // selectedIndexState.
                selectAction = new ChannelSelectAction(channelRow, i, this.favoriteState, this.pagerScope, this.volumeState, this.searchState, this.menuState, this.scope);
                composer.updateRememberedValue(selectAction);
            }
            Function0 channelSelected = (Function0) selectAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(933333794);
            Function1 onChannelSelected = this.onChannelSelected;
            Function2 onScroll = this.onScroll;
            boolean changed4 = composer.changed(channelRow) | composer.changed(onChannelSelected) | composer.changed(onScroll);
            Object state = composer.rememberedValue();
            if (changed4 || state == empty) {
                // Rebuilt when the row or either callback changes, so the click never invokes a
                // stale onChannelSelected or onScroll.
                state = new ItemClickAction(channelRow, onChannelSelected, onScroll, this.keyState, this.infoState);
                composer.updateRememberedValue(state);
            }
            Function0 itemClick = (Function0) state;
            composer.endReplaceGroup();
            composer.startReplaceGroup(933396892);
            boolean changed5 = composer.changed(this.focusState) | composer.changed(channelRow) | composer.changed(this.onPlay);
            Object idState = composer.rememberedValue();
            if (changed5 || idState == empty) {
                // Uses the list-mode constructor. On a touch tap, timerState receives the row,
                // channelState is set to false and dialogState is cleared.
                idState = new ChannelClickAction(this.focusState, channelRow, this.onPlay, this.timerState, this.channelState, this.dialogState);
                composer.updateRememberedValue(idState);
            }
            Function0 channelClick = (Function0) idState;
            composer.endReplaceGroup();
            // The callbacks are passed in the order favourite reader, select action, item click,
            // channel click.
            ScreenActions.renderChannelRow(channelRow, this.focusedIndexState, this.isFullscreen, channelItem, modifier, channelSelected, itemClick, channelClick, composer, 3120);
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the row's previous content is kept unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
