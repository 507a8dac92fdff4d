package app.channels3;

import app.channels2.ChannelActions;

/**
 * Screen body. It builds the padded modifier chain with focus and key handling, then the lazy list
 * filled by ChannelListContent.
 */
public final class ChannelScreenContent2 implements Y3.e_2 {
    public final b0.p_2 $focusRequester;
    public final k4.B_2 $listScope;
    public final u.x_2 $listState;
    public final LiveUiState $state;
    public final Y3.a_2 $onBack;
    public final Y3.c_2 $onChannelSelected;
    public final K.d0_2 $uiState;
    public final Y3.c_2 $onItemClick;
    public final K.X0_2 $screenSize;
    public final K.d0_2 $focusState;
    public final K.d0_2 $focusMarker;
    public final K.d0_2 $pendingUrl;
    public final K.d0_2 $scrollJob;
    public final K.d0_2 $isListFocused$delegate;
    public final K.d0_2 $keyPressCount$delegate;
    public final K.d0_2 $selectedItem$delegate;
    public final K.d0_2 $searchActive$delegate;
    public final K.d0_2 $selectedIndex;
    public final K.d0_2 $selectionState;
    public final K.d0_2 $selectionText;
    public final b0.p_2 $itemFocusRequester;
    public final K.d0_2 $focusedChannelId;
    public final K.d0_2 $lastPlayedTitle;
    public final K.d0_2 $expandedChannelId;
    public final K.d0_2 $listTopOffsetPx;

    public ChannelScreenContent2(b0.p_2 focusRequester, k4.B_2 listScope, u.x_2 listState, LiveUiState liveUiState, Y3.a_2 onBack, Y3.c_2 onChannelSelected, K.d0_2 uiState, Y3.c_2 onItemClick, K.X0_2 screenSize, K.d0_2 focusState, K.d0_2 focusMarker, K.d0_2 pendingUrl, K.d0_2 scrollJob, K.d0_2 isListFocused, K.d0_2 keyPressCount, K.d0_2 selectedItem, K.d0_2 searchActive, K.d0_2 selectedIndex, K.d0_2 selectionState, K.d0_2 selectionText, b0.p_2 itemFocusRequester, K.d0_2 focusedChannelId, K.d0_2 lastPlayedTitle, K.d0_2 expandedChannelId, K.d0_2 listTopOffsetPx) {
        this.$focusRequester = focusRequester;
        this.$listScope = listScope;
        this.$listState = listState;
        this.$state = liveUiState;
        this.$onBack = onBack;
        this.$onChannelSelected = onChannelSelected;
        this.$uiState = uiState;
        this.$onItemClick = onItemClick;
        this.$screenSize = screenSize;
        this.$focusState = focusState;
        this.$focusMarker = focusMarker;
        this.$pendingUrl = pendingUrl;
        this.$scrollJob = scrollJob;
        this.$isListFocused$delegate = isListFocused;
        this.$keyPressCount$delegate = keyPressCount;
        this.$selectedItem$delegate = selectedItem;
        this.$searchActive$delegate = searchActive;
        this.$selectedIndex = selectedIndex;
        this.$selectionState = selectionState;
        this.$selectionText = selectionText;
        this.$itemFocusRequester = itemFocusRequester;
        this.$focusedChannelId = focusedChannelId;
        this.$lastPlayedTitle = lastPlayedTitle;
        this.$expandedChannelId = expandedChannelId;
        this.$listTopOffsetPx = listTopOffsetPx;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the flags give 2 and composer.D() is true, the body is skipped.
        if ((iIntValue & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // Padding comes from ScreenActions.contentPadding and the g field of the current
            // screen size.
            W.q_2 modifierD = androidx.compose.foundation.layout.c_2.n(ScreenActions.contentPadding, ((Q0.e_2) this.$screenSize.getValue()).g).d(androidx.compose.foundation.layout.c_2.b);
            composer.X(1109887508);
            Object objM = composer.M();
            K.X_2 empty = K.l_2.a;
            K.d0_2 focusMarker = this.$focusMarker;
            // Built only when nothing is stored yet, with no keys, so one ChannelActions instance
            // stays for this slot.
            if (objM == empty) {
                ChannelActions channelActions = new ChannelActions(this.$focusState, focusMarker, this.$pendingUrl, 2);
                composer.h0(channelActions);
                objM = channelActions;
            }
            Y3.c_2 function1 = (Y3.c_2) objM;
            composer.p(false);
            // The focus callback and the requester are applied first. The key handler wraps this
            // chain below.
            W.q_2 modifierA = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.c(modifierD, function1), this.$focusRequester));
            composer.X(1109912610);
            k4.B_2 listScope = this.$listScope;
            // The key handler is rebuilt only when scope, list state, state, back, selection
            // callback or uiState change. The other states it captures are not keys, so a change
            // to them alone keeps the old handler.
            boolean zH = composer.h(listScope);
            u.x_2 listState = this.$listState;
            boolean zF = zH | composer.f(listState);
            LiveUiState liveUiState = this.$state;
            boolean zF2 = zF | composer.h(liveUiState) | composer.f(this.$onBack);
            Y3.c_2 onChannelSelected = this.$onChannelSelected;
            boolean zF3 = zF2 | composer.f(onChannelSelected);
            K.d0_2 uiState = this.$uiState;
            boolean zF4 = zF3 | composer.f(uiState);
            Object objM2 = composer.M();
            if (zF4 || objM2 == empty) {
                ChannelKeyHandler channelKeyHandler = new ChannelKeyHandler(this.$scrollJob, listState, liveUiState, this.$onBack, this.$isListFocused$delegate, this.$keyPressCount$delegate, this.$selectedItem$delegate, this.$searchActive$delegate, this.$selectedIndex, listScope, this.$pendingUrl, onChannelSelected, uiState, this.$selectionState, this.$selectionText);
                composer.h0(channelKeyHandler);
                objM2 = channelKeyHandler;
            }
            Y3.c_2 function14 = (Y3.c_2) objM2;
            composer.p(false);
            W.q_2 modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.input.key.a_2.b(modifierA, function14), 10, 0.0f, 2);
            t.b_2 arrangement = t.j_2.a;
            t.g_2 spacedBy = new t.g_2(ScreenActions.gap);
            composer.X(1110020268);
            // List content has its own keys, which include $onItemClick but not $onBack.
            boolean z = composer.h(liveUiState) | composer.h(listScope) | composer.f(listState) | composer.f(onChannelSelected) | composer.f(uiState) | composer.f(this.$onItemClick);
            Object objM3 = composer.M();
            if (z || objM3 == empty) {
                objM3 = new ChannelListContent(liveUiState, this.$itemFocusRequester, this.$focusedChannelId, listScope, listState, onChannelSelected, uiState, this.$onItemClick, focusMarker, this.$pendingUrl, this.$lastPlayedTitle, this.$scrollJob, this.$selectedIndex, this.$selectionState, this.$selectionText, this.$expandedChannelId, this.$listTopOffsetPx);
                composer.h0(objM3);
            }
            Y3.c_2 content = (Y3.c_2) objM3;
            composer.p(false);
            // The list uses $listState and the spacedBy arrangement, so entries are separated by
            // ScreenActions.gap.
            P1.v_2.f(modifierJ, this.$listState, null, false, spacedBy, null, null, false, content, composer, 24576, 236);
        }
        return L3.z_2.a;
    }
}
