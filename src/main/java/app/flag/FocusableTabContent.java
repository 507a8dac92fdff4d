/*
 * Draws one entry of options as a chip in a lazy list: invoke takes the item scope, the index, the
 * Composer and a changed mask, reads the option at that index and calls OptionChips.selectableChip
 * with it. The chip is marked selected, and gets focusRequester, when the option equals
 * selectedOption. Index 0 also gets a focus-change callback built from firstItemFocusRequester.
 * That callback and the click callback, which passes the option to onOptionSelected, are
 * remembered in the composer and rebuilt only when their inputs change.
 */
package app.flag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item content that shows one option as a selectable chip.
 */
public final class FocusableTabContent extends Lambda implements Function4 {
    public final List options;
    public final FocusRequester focusRequester;
    public final String selectedOption;
    public final FocusRequester firstItemFocusRequester;
    public final Function1 onOptionSelected;

    public FocusableTabContent(List list, FocusRequester focusRequester, String selectedOption, FocusRequester firstItemFocusRequester, Function1 onOptionSelected) {
        super(4);
        options = list;
        this.focusRequester = focusRequester;
        this.selectedOption = selectedOption;
        this.firstItemFocusRequester = firstItemFocusRequester;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the scope nor the index changed.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside options makes List.get throw before any group is started.
            String option = (String) options.get(index);
            composer.startReplaceGroup(1934320942);
            Modifier modifier = W.n_2.g;
            String selectedOption = this.selectedOption;
            FocusRequester focusRequester = this.focusRequester;
            // A null focusRequester leaves the modifier unchanged even for the selected option.
            if (focusRequester != null && Intrinsics.areEqual(option, selectedOption)) {
                modifier = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);
            }
            // This group is opened whatever the index, so the first-item group inside it always
            // forms a balanced pair.
            composer.startReplaceGroup(-630326344);
            Object empty = K.l_2.a;
            if (index == 0) {
                composer.startReplaceGroup(-630323878);
                FocusRequester firstItemFocusRequester = this.firstItemFocusRequester;
                boolean requesterChanged = composer.changed(firstItemFocusRequester);
                Object cached = composer.rememberedValue();
                // The callback is rebuilt when firstItemFocusRequester differs from the last
                // composition or when the slot still holds the object in empty.
                if (requesterChanged || cached == empty) {
                    cached = new FocusChangeCallback(firstItemFocusRequester, 0);
                    composer.updateRememberedValue(cached);
                }
                Function1 itemFocusCallback = (Function1) cached;
                composer.endReplaceGroup();
                modifier = androidx.compose.ui.focus.a_2.a(modifier, itemFocusCallback);
            }
            composer.endReplaceGroup();
            boolean selected = Intrinsics.areEqual(option, selectedOption);
            composer.startReplaceGroup(-630289729);
            Function1 onOptionSelected = this.onOptionSelected;
            // The non-short-circuit | makes composer.changed run for both onOptionSelected and
            // option on every pass, so a change in either one rebuilds the click callback.
            boolean invalid = composer.changed(onOptionSelected) | composer.changed(option);
            Object cached = composer.rememberedValue();
            if (invalid || cached == empty) {
                cached = new OptionClickCallback(onOptionSelected, 0, option);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.endReplaceGroup();
            OptionChips.selectableChip(option, selected, onClick, modifier, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
