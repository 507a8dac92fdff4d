package hashing;

/** One hash step of a data class: (hash + value) * factor. */
public final class HashCodes {
    private HashCodes() {}

    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
