package app.channels3;

import java.util.List;

/**
 * Item content for the group list. For one index it builds a row with its focus, click and select
 * callbacks.
 */
public final class ChannelListContent2 extends Z3.l_2 implements Y3.g_2 {
    public final List $items;
    public final LiveUiState $state;
    public final b0.p_2 $focusRequester;
    public final K.d0_2 $pressCount;
    public final k4.B_2 $coroutineScope;
    public final u.x_2 $listState;
    public final Y3.c_2 $onClick;
    public final K.d0_2 $uiState;
    public final Y3.c_2 $onItemAction;
    public final K.d0_2 $pressedKey$delegate;
    public final K.d0_2 $selectedText$delegate;
    public final K.d0_2 $focusedIndex;
    public final K.d0_2 $scrollJob;
    public final K.d0_2 $selectedIndex;
    public final K.d0_2 $selectionState;
    public final K.d0_2 $selectionText;
    public final K.d0_2 $itemsState;
    public final K.d0_2 $neighborValue;

    public ChannelListContent2(List items, LiveUiState liveUiState, b0.p_2 focusRequester, K.d0_2 pressCount, k4.B_2 coroutineScope, u.x_2 listState, Y3.c_2 onClick, K.d0_2 uiState, Y3.c_2 onItemAction, K.d0_2 pressedKey, K.d0_2 selectedText, K.d0_2 focusedIndex, K.d0_2 scrollJob, K.d0_2 selectedIndex, K.d0_2 selectionState, K.d0_2 selectionText, K.d0_2 itemsState, K.d0_2 neighborValue) {
        super(4);
        this.$items = items;
        this.$state = liveUiState;
        this.$focusRequester = focusRequester;
        this.$pressCount = pressCount;
        this.$coroutineScope = coroutineScope;
        this.$listState = listState;
        this.$onClick = onClick;
        this.$uiState = uiState;
        this.$onItemAction = onItemAction;
        this.$pressedKey$delegate = pressedKey;
        this.$selectedText$delegate = selectedText;
        this.$focusedIndex = focusedIndex;
        this.$scrollJob = scrollJob;
        this.$selectedIndex = selectedIndex;
        this.$selectionState = selectionState;
        this.$selectionText = selectionText;
        this.$itemsState = itemsState;
        this.$neighborValue = neighborValue;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 itemScope = (u.c_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        K.p_2 composer = (K.p_2) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // If the caller left bits 6 of the flags at zero, 4 or 2 is set from the item scope.
        // Likewise, 32 or 16 is set for the index when bits 48 are zero.
        int i = iIntValue2 & 6;
        int i3 = i == 0 ? iIntValue2 | (composer.f(itemScope) ? 4 : 2) : iIntValue2;
        if ((iIntValue2 & 48) == 0) {
            i3 |= composer.d(iIntValue) ? 32 : 16;
        }
        // When the masked flags equal 146 and composer.D() is true, the row is skipped through
        // composer.R().
        if ((i3 & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            // The index must be below the size of $items, or get throws.
            String value = (String) this.$items.get(iIntValue);
            composer.X(-1141585286);
            K.d0_2 pressedKey = this.$pressedKey$delegate;
            float f3 = ScreenActions.spacing;
            boolean zBooleanValue = ((Boolean) pressedKey.getValue()).booleanValue();
            String value2 = (String) this.$selectedText$delegate.getValue();
            // A null selected text falls back to the state's selectedGroup for highlighting.
            String str = value2 == null ? this.$state.selectedGroup : value2;
            boolean z = Z3.k_2.a(value, str);
            boolean z2 = iIntValue == ((Number) this.$focusedIndex.getValue()).intValue();
            W.n_2 companion = W.n_2.g;
            // Only the row at the focused index gets the focus requester. Every other row gets the
            // plain companion modifier.
            W.q_2 modifierB = z2 ? androidx.compose.ui.focus.a_2.b(companion, this.$focusRequester) : companion;
            boolean zContains = this.$state.favoriteCategories.contains(value);
            composer.X(933036051);
            boolean zF = composer.f(value);
            int i4 = (i3 & 112) ^ 48;
            boolean zH = zF | ((i4 > 32 && composer.d(iIntValue)) || (i3 & 48) == 32) | composer.h(this.$coroutineScope) | composer.f(this.$listState);
            Object obj5 = composer.M();
            K.X_2 empty = K.l_2.a;
            // Each callback is rebuilt only when one of its inputs changed or nothing is stored
            // yet. Otherwise the remembered instance is reused.
            if (zH || obj5 == empty) {
                FocusSelectAction focusSelectAction = new FocusSelectAction(value, iIntValue, this.$scrollJob, this.$listState, this.$selectedText$delegate, this.$selectedIndex, this.$coroutineScope);
                composer.h0(focusSelectAction);
                obj5 = focusSelectAction;
            }
            Y3.a_2 function0 = (Y3.a_2) obj5;
            composer.p(false);
            composer.X(933075881);
            boolean zF2 = composer.f(this.$onClick) | composer.f(value);
            K.d0_2 uiState = this.$uiState;
            boolean zF3 = zF2 | composer.f(uiState);
            Object obj6 = composer.M();
            if (zF3 || obj6 == empty) {
                ItemClickAction itemClickAction = new ItemClickAction(this.$onClick, value, uiState, this.$selectionState, this.$selectionText);
                composer.h0(itemClickAction);
                obj6 = itemClickAction;
            }
            Y3.a_2 function02 = (Y3.a_2) obj6;
            composer.p(false);
            composer.X(933081336);
            // This is the same index-changed test as in zH, written in negated form.
            boolean zF4 = composer.f(uiState) | (((i4 <= 32 || !composer.d(iIntValue)) && (i3 & 48) != 32) ? false : true) | composer.f(value) | composer.f(this.$onItemAction);
            Object obj7 = composer.M();
            if (zF4 || obj7 == empty) {
                ItemSelectAction itemSelectAction = new ItemSelectAction(iIntValue, value, this.$onItemAction, uiState, this.$itemsState, this.$neighborValue);
                composer.h0(itemSelectAction);
                obj7 = itemSelectAction;
            }
            Y3.a_2 function03 = (Y3.a_2) obj7;
            composer.p(false);
            ScreenActions.channelRow(value, zBooleanValue, z, zContains, this.$pressCount, modifierB, function0, function02, function03, composer, 24576);
            composer.p(false);
        }
        return L3.z_2.a;
    }
}
