/*
 * Reports whether flags shares any set bit with the given mask.
 */
package app.util;

public final class FlagUtils {
    private FlagUtils() {}

    public static boolean isBitSet(int flags, int bit) {
        return (flags & bit) != 0;
    }
}
