package B2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class z_2 {
    private z_2() {}

    /** One step of a data class hashCode over a nullable field. */
    public static int c(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** a + b. */
    public static String h(String first, String second) {
        return first + second;
    }

    /** Ends the current replace group, starts the next one under key and reads its remembered value. */
    public static Object f(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The measure policy of a Row spaced by space dp. */
    public static MeasurePolicy m(float space, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return t.b0_2.b(new t.g_2(space), verticalAlignment, composer, changed);
    }
}
