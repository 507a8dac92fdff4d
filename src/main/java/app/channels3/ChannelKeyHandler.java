/*
 * Handles key events for the channel list. It takes the native KeyEvent from the Compose event and
 * tracks list focus and a press counter for the keys n0.a_2.d and n0.a_2.c. Only when n0.c_2.t's
 * value passes a.a_2.q with 2 does it clear the selected item, mark search active, scroll for
 * those two keys and run the back or select callback. Every state and callback it touches is
 * passed in by its creator. The Boolean it returns is TRUE only for the keys n0.a_2.e and
 * n0.a_2.f.
 */
package app.channels3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import app.epg.flow.EventChecks;

/**
 * One instance holds the shared states of a single channel screen, and invoke is called once per
 * key event.
 */
public final class ChannelKeyHandler implements Y3.c_2 {
    public final MutableState $scrollJob;
    public final LazyListState $listState;
    public final LiveUiState $state;
    public final Function0 $onBack;
    public final MutableState $isListFocused$delegate;
    public final MutableState $keyPressCount$delegate;
    public final MutableState $selectedItem$delegate;
    public final MutableState $searchActive$delegate;
    public final MutableState $selectedIndex;
    public final CoroutineScope $listScope;
    public final MutableState $pendingUrl;
    public final Function1 $onChannelSelected;
    public final MutableState $uiState;
    public final MutableState $selectionState;
    public final MutableState $selectionText;

    public ChannelKeyHandler(MutableState scrollJob, LazyListState listState, LiveUiState liveUiState, Function0 onBack, MutableState isListFocused, MutableState keyPressCount, MutableState selectedItem, MutableState searchActive, MutableState selectedIndex, CoroutineScope listScope, MutableState pendingUrl, Function1 onChannelSelected, MutableState uiState, MutableState selectionState, MutableState selectionText) {
        this.$scrollJob = scrollJob;
        this.$listState = listState;
        this.$state = liveUiState;
        this.$onBack = onBack;
        this.$isListFocused$delegate = isListFocused;
        this.$keyPressCount$delegate = keyPressCount;
        this.$selectedItem$delegate = selectedItem;
        this.$searchActive$delegate = searchActive;
        this.$selectedIndex = selectedIndex;
        this.$listScope = listScope;
        this.$pendingUrl = pendingUrl;
        this.$onChannelSelected = onChannelSelected;
        this.$uiState = uiState;
        this.$selectionState = selectionState;
        this.$selectionText = selectionText;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Z3.k_2.e("event", keyEvent);
        // Focus tracking runs for the two list keys before the type check below, so it also
        // applies to events that later return FALSE. With 2, focus is set and the counter grows by
        // one through EventChecks.add. With 1, focus is cleared.
        if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.d) || n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.c)) {
            int flags = n0.c_2.t(keyEvent);
            if (a.a_2.q(flags, 2)) {
                float spacing = ScreenActions.spacing;
                this.$isListFocused$delegate.setValue(Boolean.TRUE);
                MutableState keyPressCount = this.$keyPressCount$delegate;
                EventChecks.add((Number) keyPressCount.getValue(), 1, keyPressCount);
            } else if (a.a_2.q(flags, 1)) {
                float spacing = ScreenActions.spacing;
                this.$isListFocused$delegate.setValue(Boolean.FALSE);
            }
        }
        // An event failing this check returns FALSE after only the focus update above, and nothing
        // below runs.
        if (!a.a_2.q(n0.c_2.t(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        float spacing = ScreenActions.spacing;
        // Every event that gets this far first clears the selected item and sets search active,
        // even when the key turns out to be unhandled.
        this.$selectedItem$delegate.setValue(null);
        this.$searchActive$delegate.setValue(Boolean.TRUE);
        boolean movesDown = n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.d);
        LiveUiState liveUiState = this.$state;
        MutableState selectedIndex = this.$selectedIndex;
        if (movesDown) {
            // Scrolls one step from the current selected index, with groups.size() passed as the
            // list length. The step is 1 for n0.a_2.d and -1 for n0.a_2.c. These keys scroll but
            // still return FALSE unless they also match e or f.
            ScreenActions.scrollToChannelPosition(this.$listScope, this.$scrollJob, this.$listState, ((Number) selectedIndex.getValue()).intValue(), 1, liveUiState.groups.size());
        }
        if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.c)) {
            ScreenActions.scrollToChannelPosition(this.$listScope, this.$scrollJob, this.$listState, ((Number) selectedIndex.getValue()).intValue(), -1, liveUiState.groups.size());
        }
        long key = android.support.v4.media.session.b_2.e(keyEvent.getKeyCode());
        boolean z = true;
        if (n0.a_2.a(key, n0.a_2.e)) {
            this.$onBack.invoke();
        } else if (n0.a_2.a(key, n0.a_2.f)) {
            // The select key forwards the pending URL only when one is set, and the selection is
            // refreshed from $uiState either way.
            String value = (String) this.$pendingUrl.getValue();
            if (value != null) {
                this.$onChannelSelected.invoke(value);
            }
            ScreenActions.updateSelectionFromState(this.$uiState, this.$selectionState, this.$selectionText);
        } else {
            // Any other key falls through to FALSE.
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
