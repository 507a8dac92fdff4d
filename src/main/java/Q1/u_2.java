package Q1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.comparisons.ComparisonsKt;

public final class u_2 {
    private u_2() {}

    /** compareValues. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int u(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A message with an optional progress bar; bits 2 and 3 of defaults leave out modifier and style. */
    public static void g(String message, Float progress, Modifier modifier, TextStyle style, Composer composer, int changed, int defaults) {
        LabelsKt.ProgressMessage(message, progress, modifier, style, composer, changed, defaults);
    }

    /** A label and its value on one line. */
    public static void c(String label, String value, Composer composer, int changed) {
        LabelsKt.InfoRow(label, value, composer, changed);
    }

    /** maxOf for comparables. */
    public static <T extends Comparable<? super T>> T I(T a, T b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
