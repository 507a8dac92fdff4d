package a;

/** Equality of two Int-backed values, such as key event types. */
public final class FlagUtils {
    private FlagUtils() {}

    public static boolean sameInt(int first, int second) {
        return first == second;
    }
}
