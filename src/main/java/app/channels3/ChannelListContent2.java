/*
 * Renders one row of the lazy category list for a given index. It reads the label from $items and
 * works out whether the row is pressed, selected, focused or a favorite, then passes those flags
 * with three click handlers to ScreenActions.channelRow. The handlers are cached in composer slots
 * and rebuilt only when their keys change, so an unchanged row reuses them on recomposition.
 * Selection falls back to $state.selectedGroup while $selectedText is null.
 */
package app.channels3;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * Arity 4: n unpacks its arguments as item scope, index, Composer and the changed-flags int, in
 * that order.
 */
public final class ChannelListContent2 extends Lambda<Object> implements Y3.g_2 {
    public final List $items;
    public final LiveUiState $state;
    public final FocusRequester $focusRequester;
    public final MutableState $pressCount;
    public final CoroutineScope $coroutineScope;
    public final LazyListState $listState;
    public final Function1 $onClick;
    public final MutableState $uiState;
    public final Function1 $onItemAction;
    public final MutableState $pressedKey$delegate;
    public final MutableState $selectedText$delegate;
    public final MutableState $focusedIndex;
    public final MutableState $scrollJob;
    public final MutableState $selectedIndex;
    public final MutableState $selectionState;
    public final MutableState $selectionText;
    public final MutableState $itemsState;
    public final MutableState $neighborValue;

    public ChannelListContent2(List items, LiveUiState liveUiState, FocusRequester focusRequester, MutableState pressCount, CoroutineScope coroutineScope, LazyListState listState, Function1 onClick, MutableState uiState, Function1 onItemAction, MutableState pressedKey, MutableState selectedText, MutableState focusedIndex, MutableState scrollJob, MutableState selectedIndex, MutableState selectionState, MutableState selectionText, MutableState itemsState, MutableState neighborValue) {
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
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        int i = iIntValue2 & 6;
        // Bits 6 carry the scope's change state. When the caller left them 0, the composer is
        // asked, giving 4 for changed and 2 for unchanged. Bits 48 do the same for the index, with
        // 32 and 16.
        int i3 = i == 0 ? iIntValue2 | (composer.changed(itemScope) ? 4 : 2) : iIntValue2;
        if ((iIntValue2 & 48) == 0) {
            i3 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // Skips only when the mask 147 reads exactly 146. Example: caller flags 128, plus 2 for an
        // unchanged scope and 16 for an unchanged index, give 146, so a skipping composer jumps to
        // the group end. A set 1 bit or a changed input yields another value, and the row is
        // drawn.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String value = (String) this.$items.get(iIntValue);
            composer.startReplaceGroup(-1141585286);
            MutableState pressedKey = this.$pressedKey$delegate;
            float f3 = ScreenActions.spacing;
            boolean zBooleanValue = ((Boolean) pressedKey.getValue()).booleanValue();
            String value2 = (String) this.$selectedText$delegate.getValue();
            // A null selected text means no local choice yet, so the state's selectedGroup decides
            // which row shows as selected.
            String str = value2 == null ? this.$state.selectedGroup : value2;
            boolean z = Z3.k_2.a(value, str);
            boolean z2 = iIntValue == ((Number) this.$focusedIndex.getValue()).intValue();
            Modifier.Companion companion = W.n_2.g;
            // Only the row at $focusedIndex attaches $focusRequester, so a focus request reaches
            // just that one row.
            Modifier modifierB = z2 ? androidx.compose.ui.focus.a_2.b(companion, this.$focusRequester) : companion;
            boolean zContains = this.$state.favoriteCategories.contains(value);
            composer.startReplaceGroup(933036051);
            boolean zF = composer.changed(value);
            // i4 decodes the index bits. Stored bits 32 (changed) give 16 and stored 16
            // (unchanged) gives 32, neither above 32, so the stored bits decide. Stored 0 gives
            // 48, and only then is composer.changed called for the index.
            int i4 = (i3 & 112) ^ 48;
            boolean zH = zF | ((i4 > 32 && composer.changed(iIntValue)) || (i3 & 48) == 32) | composer.changedInstance(this.$coroutineScope) | composer.changed(this.$listState);
            Object obj5 = composer.rememberedValue();
            Object empty = K.l_2.a;
            // Builds a new action when any key changed or the slot still holds K.l_2.a. Otherwise
            // the instance remembered in an earlier composition is reused.
            if (zH || obj5 == empty) {
                FocusSelectAction focusSelectAction = new FocusSelectAction(value, iIntValue, this.$scrollJob, this.$listState, this.$selectedText$delegate, this.$selectedIndex, this.$coroutineScope);
                composer.updateRememberedValue(focusSelectAction);
                obj5 = focusSelectAction;
            }
            Function0 function0 = (Function0) obj5;
            // Each replace group must close before the next opens, since every remembered slot is
            // read inside its own group.
            composer.endReplaceGroup();
            composer.startReplaceGroup(933075881);
            boolean zF2 = composer.changed(this.$onClick) | composer.changed(value);
            MutableState uiState = this.$uiState;
            boolean zF3 = zF2 | composer.changed(uiState);
            Object obj6 = composer.rememberedValue();
            if (zF3 || obj6 == empty) {
                // This action is keyed only on $onClick, the label and $uiState.
                ItemClickAction itemClickAction = new ItemClickAction(this.$onClick, value, uiState, this.$selectionState, this.$selectionText);
                composer.updateRememberedValue(itemClickAction);
                obj6 = itemClickAction;
            }
            Function0 function02 = (Function0) obj6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(933081336);
            // Uses the same index test as i4 above, written inverted. The keys are uiState, the
            // label, the index and $onItemAction.
            boolean zF4 = composer.changed(uiState) | (((i4 <= 32 || !composer.changed(iIntValue)) && (i3 & 48) != 32) ? false : true) | composer.changed(value) | composer.changed(this.$onItemAction);
            Object obj7 = composer.rememberedValue();
            if (zF4 || obj7 == empty) {
                ItemSelectAction itemSelectAction = new ItemSelectAction(iIntValue, value, this.$onItemAction, uiState, this.$itemsState, this.$neighborValue);
                composer.updateRememberedValue(itemSelectAction);
                obj7 = itemSelectAction;
            }
            Function0 function03 = (Function0) obj7;
            composer.endReplaceGroup();
            // The row gets the three cached handlers. The trailing endReplaceGroup then closes the
            // group opened before the label was read.
            ScreenActions.channelRow(value, zBooleanValue, z, zContains, this.$pressCount, modifierB, function0, function02, function03, composer, 24576);
            composer.endReplaceGroup();
        }
        return L3.z_2.a;
    }
}
