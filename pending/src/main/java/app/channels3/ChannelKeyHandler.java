package app.channels3;

import android.view.KeyEvent;

import app.epg.flow.EventChecks;

/**
 * Key handler for the channel list. It returns TRUE only for the keys it consumes and FALSE for
 * everything else, including the scroll keys.
 */
public final class ChannelKeyHandler implements Y3.c_2 {
    public final K.d0_2 $scrollJob;
    public final u.x_2 $listState;
    public final LiveUiState $state;
    public final Y3.a_2 $onBack;
    public final K.d0_2 $isListFocused$delegate;
    public final K.d0_2 $keyPressCount$delegate;
    public final K.d0_2 $selectedItem$delegate;
    public final K.d0_2 $searchActive$delegate;
    public final K.d0_2 $selectedIndex;
    public final k4.B_2 $listScope;
    public final K.d0_2 $pendingUrl;
    public final Y3.c_2 $onChannelSelected;
    public final K.d0_2 $uiState;
    public final K.d0_2 $selectionState;
    public final K.d0_2 $selectionText;

    public ChannelKeyHandler(K.d0_2 scrollJob, u.x_2 listState, LiveUiState liveUiState, Y3.a_2 onBack, K.d0_2 isListFocused, K.d0_2 keyPressCount, K.d0_2 selectedItem, K.d0_2 searchActive, K.d0_2 selectedIndex, k4.B_2 listScope, K.d0_2 pendingUrl, Y3.c_2 onChannelSelected, K.d0_2 uiState, K.d0_2 selectionState, K.d0_2 selectionText) {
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
        KeyEvent keyEvent = ((n0.b_2) obj).a;
        Z3.k_2.e("event", keyEvent);
        // Focus tracking runs for the two scroll keys before the type check below, so both event
        // types reach it.
        if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.d) || n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.c)) {
            int flags = n0.c_2.t(keyEvent);
            // Type 2 marks the list as focused and adds one to the press count. Type 1 only clears
            // the focused flag.
            if (a.a_2.q(flags, 2)) {
                float spacing = ScreenActions.spacing;
                this.$isListFocused$delegate.setValue(Boolean.TRUE);
                K.d0_2 keyPressCount = this.$keyPressCount$delegate;
                EventChecks.add((Number) keyPressCount.getValue(), 1, keyPressCount);
            } else if (a.a_2.q(flags, 1)) {
                float spacing = ScreenActions.spacing;
                this.$isListFocused$delegate.setValue(Boolean.FALSE);
            }
        }
        // Events of any type other than 2 stop here unconsumed, so only type-2 events scroll, go
        // back or select.
        if (!a.a_2.q(n0.c_2.t(keyEvent), 2)) {
            return Boolean.FALSE;
        }
        float spacing = ScreenActions.spacing;
        // The selected item is cleared and search is switched on before any scrolling.
        this.$selectedItem$delegate.setValue(null);
        this.$searchActive$delegate.setValue(Boolean.TRUE);
        boolean movesDown = n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.d);
        LiveUiState liveUiState = this.$state;
        K.d0_2 selectedIndex = this.$selectedIndex;
        // One scroll key steps by +1 and the other by -1, with the group count passed as the
        // bound. Both checks run, but a key code matches at most one of them.
        if (movesDown) {
            ScreenActions.scrollToChannelPosition(this.$listScope, this.$scrollJob, this.$listState, ((Number) selectedIndex.getValue()).intValue(), 1, liveUiState.groups.size());
        }
        if (n0.a_2.a(android.support.v4.media.session.b_2.e(keyEvent.getKeyCode()), n0.a_2.c)) {
            ScreenActions.scrollToChannelPosition(this.$listScope, this.$scrollJob, this.$listState, ((Number) selectedIndex.getValue()).intValue(), -1, liveUiState.groups.size());
        }
        long key = android.support.v4.media.session.b_2.e(keyEvent.getKeyCode());
        boolean z = true;
        // Only the key tied to $onBack and the selection key are consumed. A scroll key still
        // scrolls but returns FALSE.
        if (n0.a_2.a(key, n0.a_2.e)) {
            this.$onBack.a();
        } else if (n0.a_2.a(key, n0.a_2.f)) {
            String value = (String) this.$pendingUrl.getValue();
            // A null pending URL skips the callback, but the selection is still refreshed from
            // state.
            if (value != null) {
                this.$onChannelSelected.invoke(value);
            }
            ScreenActions.updateSelectionFromState(this.$uiState, this.$selectionState, this.$selectionText);
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
