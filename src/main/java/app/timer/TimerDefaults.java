package app.timer;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TimerDefaults {
    private TimerDefaults() {}

    /** Ends the current replace group, starts the next one under key and reads its remembered slot. */
    public static Object nextGroupValue(Composer composer, boolean isNode, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The measure policy of a Row with spacing dp between its children. */
    public static MeasurePolicy rowPolicy(float spacing, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(t.j_2.g(spacing), alignment, composer, changed);
    }
}
