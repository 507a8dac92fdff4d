package n;

/** The data classes' outlined hash step for an int field: (hash + value) * factor. */
public final class HashUtils {
    private HashUtils() {}

    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
