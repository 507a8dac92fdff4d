/*
 * Key handler for the live channel screen, invoked with a Compose key event and returning TRUE
 * when it consumes the key. Next and previous keys first toggle an overlay flag and bump a
 * counter. When flag bit 2 is set, they also move the selection by one through
 * ScreenActions.moveSelection. With that same bit, Enter either calls onBack in fullscreen or
 * launches a ScrollToChannelRetry coroutine, and Info shows the current channel row. Every branch
 * writes into MutableState objects owned by the caller.
 */
package app.channels3;

import android.support.v4.media.session.AppUtils;
import android.view.KeyEvent;
import app.epg.flow.EventChecks;
import app.util.FlagUtils;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import jvmsupport.Checks;
import keyinput.KeyCodes;
import keyinput.KeyEvents;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

public final class KeyEventHandler implements Function1 {
    public final MutableState visibleState;
    public final LazyListState pagerState;
    public final LiveUiState channelList;
    public final boolean isFullscreen;
    public final Function0 onBack;
    public final MutableState overlayVisible;
    public final MutableState volumeState;
    public final MutableState searchState;
    public final MutableState menuState;
    public final MutableState selectedIndex;
    public final CoroutineScope scope;
    public final MutableState keyPressedState;
    public final MutableState lastSelectedState;
    public final LazyListState pager;
    public final boolean wrapAround;
    public final FocusRequester onUp;
    public final FocusRequester onDown;
    public final MutableState currentChannelState;
    public final MutableState infoVisibleState;
    public final MutableState hideTimerState;
    public final MutableState pendingChannelState;

    public KeyEventHandler(MutableState visibleState, LazyListState pagerState, LiveUiState channelList, boolean isFullscreen, Function0 onBack, MutableState overlayVisible, MutableState volumeState, MutableState searchState, MutableState menuState, MutableState selectedIndex, CoroutineScope scope, MutableState keyPressedState, MutableState lastSelectedState, LazyListState pager, boolean wrapAround, FocusRequester onUp, FocusRequester onDown, MutableState currentChannelState, MutableState infoVisibleState, MutableState hideTimerState, MutableState pendingChannelState) {
        this.visibleState = visibleState;
        this.pagerState = pagerState;
        this.channelList = channelList;
        this.isFullscreen = isFullscreen;
        this.onBack = onBack;
        this.overlayVisible = overlayVisible;
        this.volumeState = volumeState;
        this.searchState = searchState;
        this.menuState = menuState;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.keyPressedState = keyPressedState;
        this.lastSelectedState = lastSelectedState;
        this.pager = pager;
        this.wrapAround = wrapAround;
        this.onUp = onUp;
        this.onDown = onDown;
        this.currentChannelState = currentChannelState;
        this.infoVisibleState = infoVisibleState;
        this.hideTimerState = hideTimerState;
        this.pendingChannelState = pendingChannelState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Checks.requireNotNull("event", keyEvent);
        MutableState overlayState = this.overlayVisible;
        // For next or previous keys, flag bit 2 shows the overlay and adds 1 to the counter in
        // volumeState via EventChecks.adjustCounter. Bit 1 without bit 2 hides the overlay; other
        // keys leave it unchanged.
        if (KeyCodes.matches(AppUtils.packIntToLong(keyEvent.getKeyCode()), KeyCodes.keyNext) || KeyCodes.matches(AppUtils.packIntToLong(keyEvent.getKeyCode()), KeyCodes.keyPrevious)) {
            int flags = KeyEvents.flagsOf(keyEvent);
            if (FlagUtils.isBitSet(flags, 2)) {
                float padding = ScreenActions.padding;
                overlayState.setValue(Boolean.TRUE);
                MutableState volume = this.volumeState;
                EventChecks.adjustCounter((Number) volume.getValue(), 1, volume);
            } else if (FlagUtils.isBitSet(flags, 1)) {
                float padding2 = ScreenActions.padding;
                overlayState.setValue(Boolean.FALSE);
            }
        }
        MutableState search = this.searchState;
        // Any event without bit 2 stops here and is reported as not consumed, so the navigation
        // below only ever sees events carrying that bit.
        if (!FlagUtils.isBitSet(KeyEvents.flagsOf(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        float padding3 = ScreenActions.padding;
        // Every bit-2 event clears searchState and sets menuState to true, including keys that end
        // up unhandled.
        search.setValue(null);
        this.menuState.setValue(Boolean.TRUE);
        if (KeyCodes.matches(AppUtils.packIntToLong(keyEvent.getKeyCode()), KeyCodes.keyNext)) {
            // moveSelection receives the current index, a step of +1 or -1 and the list size. For
            // example, index 4 of 10 with keyNext requests 5; bounds handling is left to
            // moveSelection.
            ScreenActions.moveSelection(this.scope, this.visibleState, this.pagerState, ((Number) this.selectedIndex.getValue()).intValue(), 1, this.channelList.channels.size());
        }
        if (KeyCodes.matches(AppUtils.packIntToLong(keyEvent.getKeyCode()), KeyCodes.keyPrevious)) {
            ScreenActions.moveSelection(this.scope, this.visibleState, this.pagerState, ((Number) this.selectedIndex.getValue()).intValue(), -1, this.channelList.channels.size());
        }
        // The key code is packed once and compared with Enter and Info. Next and previous fall
        // through to FALSE even though they have already moved the selection.
        long packInt = AppUtils.packIntToLong(keyEvent.getKeyCode());
        if (KeyCodes.matches(packInt, KeyCodes.keyEnter)) {
            if (this.isFullscreen) {
                this.onBack.invoke();
                return Boolean.TRUE;
            }
            // Outside fullscreen, Enter starts ScrollToChannelRetry in scope with false plus the
            // key, selection, list and focus-requester values. The event is consumed at once,
            // without waiting for the coroutine.
            BuildersKt.launch(this.scope, null, null, new ScrollToChannelRetry(false, this.keyPressedState, this.lastSelectedState, this.pager, this.wrapAround, this.onUp, this.onDown, null), 3);
            return Boolean.TRUE;
        } else if (KeyCodes.matches(packInt, KeyCodes.keyInfo)) {
            ChannelRow channelRow = (ChannelRow) this.currentChannelState.getValue();
            // Info is consumed only when a current channel row exists; with none, the key is
            // passed on.
            if (channelRow == null) {
                return Boolean.FALSE;
            }
            // Showing info stores the row, sets hideTimerState to false and clears
            // pendingChannelState.
            this.infoVisibleState.setValue(channelRow);
            this.hideTimerState.setValue(Boolean.FALSE);
            this.pendingChannelState.setValue(null);
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }
}
