package app.common;

import androidx.compose.runtime.Composer;

import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import ui.VerticalAlignment;

/** Group and layout steps the compiled composables repeat. */
public final class ComposeGroups {
    private ComposeGroups() {
    }

    /**
     * Closes the current replaceable group, opens the next one under key and reads its remembered
     * slot. isNode is false for these groups.
     */
    public static Object nextRememberedValue(Composer composer, boolean isNode, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** The measure policy of a Row whose children stand spacing dp apart. */
    public static RowMeasurePolicy rowPolicy(float spacing, VerticalAlignment alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(new SpacedArrangement(spacing), alignment, composer, changed);
    }
}
