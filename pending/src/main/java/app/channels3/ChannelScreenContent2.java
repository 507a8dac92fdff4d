/*
 * Lays out the channel screen for one composition pass: it builds a modifier chain with padding,
 * focus callback, focus requester and key handler, then hands it to a lazy list whose items come
 * from ChannelListContent. The MutableState objects passed in are shared by reference with
 * ChannelActions, ChannelKeyHandler and ChannelListContent, so a write through any of them is seen
 * by the others and by the caller. Three remembered slots are read in a fixed order inside replace
 * groups, and that order has to stay the same across recompositions so each value lines up with
 * its slot.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.channels2.ChannelActions;

/**
 * Screen body. It builds the padded modifier chain with focus and key handling, then the lazy list
 * filled by ChannelListContent.
 */
public final class ChannelScreenContent2 implements Y3.e_2 {
    /**
     * Each field is a final reference supplied by the caller; the class keeps no state of its own
     * beyond these captured objects.
     */
    public final FocusRequester $focusRequester;
    public final CoroutineScope $listScope;
    public final LazyListState $listState;
    public final LiveUiState $state;
    public final Function0 $onBack;
    public final Function1 $onChannelSelected;
    public final MutableState $uiState;
    public final Function1 $onItemClick;
    public final State $screenSize;
    public final MutableState $focusState;
    public final MutableState $focusMarker;
    public final MutableState $pendingUrl;
    public final MutableState $scrollJob;
    public final MutableState $isListFocused$delegate;
    public final MutableState $keyPressCount$delegate;
    public final MutableState $selectedItem$delegate;
    public final MutableState $searchActive$delegate;
    public final MutableState $selectedIndex;
    public final MutableState $selectionState;
    public final MutableState $selectionText;
    public final FocusRequester $itemFocusRequester;
    public final MutableState $focusedChannelId;
    public final MutableState $lastPlayedTitle;
    public final MutableState $expandedChannelId;
    public final MutableState $listTopOffsetPx;

    /**
     * Only stores its 25 arguments, so the caller's argument order has to match the parameter
     * order exactly, since many parameters share the type MutableState.
     */
    public ChannelScreenContent2(FocusRequester focusRequester, CoroutineScope listScope, LazyListState listState, LiveUiState liveUiState, Function0 onBack, Function1 onChannelSelected, MutableState uiState, Function1 onItemClick, State screenSize, MutableState focusState, MutableState focusMarker, MutableState pendingUrl, MutableState scrollJob, MutableState isListFocused, MutableState keyPressCount, MutableState selectedItem, MutableState searchActive, MutableState selectedIndex, MutableState selectionState, MutableState selectionText, FocusRequester itemFocusRequester, MutableState focusedChannelId, MutableState lastPlayedTitle, MutableState expandedChannelId, MutableState listTopOffsetPx) {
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
        Composer composer = (Composer) obj;
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        int iIntValue = ((Number) obj2).intValue();
        // When the flags give 2 and composer.D() is true, the body is skipped.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding comes from ScreenActions.contentPadding and the g field of the current
            // screen size.
            Modifier modifierD = androidx.compose.foundation.layout.c_2.n(ScreenActions.contentPadding, ((Q0.e_2) this.$screenSize.getValue()).g).d(androidx.compose.foundation.layout.c_2.b);
            // Each startReplaceGroup here is closed by the matching endReplaceGroup before the
            // next group opens, which keeps the slot reads of the three groups apart.
            composer.startReplaceGroup(1109887508);
            // On the first pass the slot holds the value kept in empty, which the check below
            // compares by reference.
            Object objM = composer.rememberedValue();
            K.X_2 empty = K.l_2.a;
            MutableState focusMarker = this.$focusMarker;
            // Built only when nothing is stored yet, with no keys, so one ChannelActions instance
            // stays for this slot.
            if (objM == empty) {
                ChannelActions channelActions = new ChannelActions(this.$focusState, focusMarker, this.$pendingUrl, 2);
                composer.h0(channelActions);
                objM = channelActions;
            }
            // Whatever sits in this slot must be a Function1; ChannelActions is used here as the
            // focus callback.
            Function1 function1 = (Function1) objM;
            composer.endReplaceGroup();
            // The focus callback and the requester are applied first. The key handler wraps this
            // chain below.
            Modifier modifierA = androidx.compose.foundation.e_2.a(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.c(modifierD, function1), this.$focusRequester));
            composer.startReplaceGroup(1109912610);
            CoroutineScope listScope = this.$listScope;
            // The key handler is rebuilt only when scope, list state, state, back, selection
            // callback or uiState change. The other states it captures are not keys, so a change
            // to them alone keeps the old handler.
            boolean zH = composer.changedInstance(listScope);
            LazyListState listState = this.$listState;
            // The non-short-circuit | makes every changed or changedInstance call run on each
            // pass, so each key's stored value is compared and updated even after an earlier key
            // already reported a change.
            boolean zF = zH | composer.changed(listState);
            LiveUiState liveUiState = this.$state;
            boolean zF2 = zF | composer.changedInstance(liveUiState) | composer.changed(this.$onBack);
            Function1 onChannelSelected = this.$onChannelSelected;
            boolean zF3 = zF2 | composer.changed(onChannelSelected);
            MutableState uiState = this.$uiState;
            boolean zF4 = zF3 | composer.changed(uiState);
            Object objM2 = composer.rememberedValue();
            // On the first pass objM2 is the empty value, so a handler is built even if no key
            // reports a change; later passes build one only when a key changed.
            if (zF4 || objM2 == empty) {
                ChannelKeyHandler channelKeyHandler = new ChannelKeyHandler(this.$scrollJob, listState, liveUiState, this.$onBack, this.$isListFocused$delegate, this.$keyPressCount$delegate, this.$selectedItem$delegate, this.$searchActive$delegate, this.$selectedIndex, listScope, this.$pendingUrl, onChannelSelected, uiState, this.$selectionState, this.$selectionText);
                // The new handler replaces the old one in this slot, so later passes with
                // unchanged keys reuse it.
                composer.updateRememberedValue(channelKeyHandler);
                objM2 = channelKeyHandler;
            }
            Function1 function14 = (Function1) objM2;
            composer.endReplaceGroup();
            // The key handler is attached around modifierA, so the final chain is the padded base,
            // then focus callback and requester, then key handling, then a_2.j with 10 and 0.0f.
            Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.input.key.a_2.b(modifierA, function14), 10, 0.0f, 2);
            t.b_2 arrangement = t.j_2.a;
            // spacedBy is created anew on every full pass rather than remembered.
            t.g_2 spacedBy = new t.g_2(ScreenActions.gap);
            composer.startReplaceGroup(1110020268);
            // List content has its own keys, which include $onItemClick but not $onBack.
            boolean z = composer.changedInstance(liveUiState) | composer.changedInstance(listScope) | composer.changed(listState) | composer.changed(onChannelSelected) | composer.changed(uiState) | composer.changed(this.$onItemClick);
            Object objM3 = composer.rememberedValue();
            if (z || objM3 == empty) {
                // focusMarker and $pendingUrl are the same objects given to ChannelActions above,
                // so focus changes recorded there are visible to the list content and to the key
                // handler.
                objM3 = new ChannelListContent(liveUiState, this.$itemFocusRequester, this.$focusedChannelId, listScope, listState, onChannelSelected, uiState, this.$onItemClick, focusMarker, this.$pendingUrl, this.$lastPlayedTitle, this.$scrollJob, this.$selectedIndex, this.$selectionState, this.$selectionText, this.$expandedChannelId, this.$listTopOffsetPx);
                composer.updateRememberedValue(objM3);
            }
            Function1 content = (Function1) objM3;
            composer.endReplaceGroup();
            // The list uses $listState and the spacedBy arrangement, so entries are separated by
            // ScreenActions.gap.
            P1.v_2.f(modifierJ, this.$listState, null, false, spacedBy, null, null, false, content, composer, 24576, 236);
        }
        // Both the skipped branch and the full branch end at this same return value, so the caller
        // cannot tell the two passes apart from the result.
        return L3.z_2.a;
    }
}
