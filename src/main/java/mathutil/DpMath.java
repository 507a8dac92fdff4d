package mathutil;

/** kotlin.comparisons minOf for comparable values such as boxed dp. */
public final class DpMath {
    private DpMath() {}

    /** The smaller of the two; the first when they are equal. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable minOf(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0 ? a : b;
    }
}
