package app.flag;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The option chip under the name the option lists call. */
public final class OptionChips {
    private OptionChips() {
    }

    public static void selectableChip(String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        PosterComposablesKt.selectableChip(label, selected, onClick, modifier, composer, changed, 0);
    }
}
