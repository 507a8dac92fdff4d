package Q1;

import kotlin.comparisons.ComparisonsKt;

/** compareValues. */
public final class u_2 {
    private u_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int u(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
